/*
 * Checks that the measurement wrappers pass each call and its arguments through to the host parts.
 * Also checks that a push payload is turned into the intent it opens. Host interfaces are replaced
 * by dynamic proxies that append the method name and its arguments to the shared calls list. An
 * exact list comparison therefore proves both the order of the calls and their arguments. The push
 * test feeds NotificationFactory one custom entry carrying a launch URL and another carrying an
 * in-app message preview id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Measurement calls reach the measurement host; a push payload gives the intent it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementAndPushTest {
    /**
     * Shared by every proxy built in one test, and cleared between the two halves of the first
     * test.
     */
    private final List<Object> calls = new ArrayList<>();

    /** A host part that records each call with its arguments and answers 7 where a number is asked. */
    private <T> T recording(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            if (args != null) {
                calls.addAll(Arrays.asList(args));
            }
            // Primitive int and long returns get 7 and 7L, because a proxy returning null for a
            // primitive type would fail on unboxing; every other call returns null.
            return method.getReturnType() == int.class ? (Object) 7 : method.getReturnType() == long.class ? (Object) 7L : null;
        }));
    }

    @Test
    public void measurementPassesEventsWithTheirBundlesToTheHost() {
        Bundle params = new Bundle();
        AppMeasurementDelegate delegate = new AppMeasurementDelegate(recording(MeasurementService.class));
        delegate.logEvent("app", "call_started", params);
        // getLimit gives back the proxy's 7, so the delegate returns the host's value unchanged.
        assertEquals(7, delegate.getLimit("app"));
        assertEquals(Arrays.asList("logEvent", "app", "call_started", params, "getLimit", "app"), calls);

        calls.clear();
        EventRecorder recorder = recording(EventRecorder.class);
        ExposureTracker tracker = recording(ExposureTracker.class);
        MeasurementUtils utils = recording(MeasurementUtils.class);
        Clock clock = new Clock() {
            @Override public long currentThreadTimeMillis() { return 0L; }
            @Override public long currentTimeMillis() { return 0L; }
            // Only elapsedRealtime is nonzero, so the 42 in the recorded calls shows that
            // beginExposure stamps the exposure with that clock reading.
            @Override public long elapsedRealtime() { return 42L; }
            @Override public long nanoTime() { return 0L; }
        };
        AnalyticsBridge bridge = new AnalyticsBridge(new MeasurementHost() {
            @Override public EventRecorder getEventRecorder() { return recorder; }
            @Override public ExposureTracker getExposureTracker() { return tracker; }
            @Override public Clock getClock() { return clock; }
            @Override public MeasurementUtils getUtils() { return utils; }
        });
        bridge.logEvent("app", "call_ended", params);
        bridge.beginExposure("unit");
        assertEquals(7L, bridge.nextEventId());
        // 25 is not the proxy's 7, so getMaxProperties computes its own answer, although the
        // recorded list shows it still calls checkOrigin with the origin.
        assertEquals(25, bridge.getMaxProperties("app"));
        // The list order is the call order: logEvent with its bundle, begin with the unit and
        // clock time, then nextEventId and checkOrigin.
        assertEquals(Arrays.asList("logEvent", "app", "call_ended", params, "begin", "unit", 42L, "nextEventId", "checkOrigin", "app"), calls);
    }

    @Test
    public void pushPayloadOpensItsLaunchUrlUnlessItIsAPreview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationResult opened = NotificationFactory.INSTANCE.createNotification(context,
                new JSONObject().put("custom", "{\"i\":\"n1\",\"u\":\"https://example.com/room\"}"));
        // Here custom is a JSON string; its u entry becomes the data of an ACTION_VIEW intent, and
        // the notification is not suppressed.
        assertEquals(Intent.ACTION_VIEW, opened.intent.getAction());
        assertEquals("https://example.com/room", opened.intent.getDataString());
        assertFalse(opened.suppressed);

        NotificationResult preview = NotificationFactory.INSTANCE.createNotification(context,
                new JSONObject().put("custom", new JSONObject().put("a", new JSONObject().put("os_in_app_message_preview_id", "p1"))));
        assertNull(preview.intent);
        assertTrue(preview.suppressed);
    }
}
