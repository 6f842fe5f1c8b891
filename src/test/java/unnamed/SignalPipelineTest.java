/*
 * Drives SignalCollector with a stub ClientComponent whose builder records the format it was given
 * and returns a chosen future. The tests check the success, failure and skipped paths. A direct
 * executor makes every future complete on the test thread, while a real scheduler is created per
 * test and shut down afterwards. The second test checks that each signal writer puts its values
 * into a JSON object or Bundle, and reads AdConfigSupplier's environment info.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.io.StringReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signal pipeline: collecting a request's signals, and the signals that write into a request. */
@RunWith(RobolectricTestRunner.class)
public class SignalPipelineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tasks run on the calling thread, so the futures chained by the collector complete before
     * get() returns.
     */
    private final ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private String formatSeen;

    @After
    public void stopScheduler() {
        scheduler.shutdownNow();
    }

    /**
     * The 5-second wait turns a hung collector into a TimeoutException instead of a stalled test.
     */
    private SignalResult collect(String adUnitId, ListenableFuture reply) throws Exception {
        ClientComponent component = () -> new SignalComponentBuilder() {
            @Override
            public SignalComponent build() {
                // formatSeen shows whether the builder was reached at all; it stays null when the
                // collector skips building.
                formatSeen = formatModule.format;
                return () -> reply;
            }
        };
        SignalCollector collector = new SignalCollector(executor, scheduler, "banner", context, new AppRequestInfo(adUnitId, null), component);
        return (SignalResult) collector.getSignals().get(5, TimeUnit.SECONDS);
    }

    @Test
    public void collectorGathersSignalsAndFallsBackOnError() throws Exception {
        SignalParams params = new SignalParams(new JsonReader(new StringReader("{\"params\":\"q=1\"}")));
        SignalResult result = collect("unit", Futures.immediateFuture(params));
        assertTrue(result instanceof SignalParamsResult);
        assertEquals("q=1", result.params);
        assertEquals("banner", formatSeen);

        // A failed signals future is expected to give a plain SignalResult with null params rather
        // than an exception from get().
        SignalResult failed = collect("unit", Futures.immediateFailedFuture(new IOException("no signals")));
        assertFalse(failed instanceof SignalParamsResult);
        assertNull(failed.params);

        // Reset so the next check proves the builder was not reached, rather than seeing the
        // earlier "banner".
        formatSeen = null;
        // An empty ad unit id skips collection: params are null and the builder never runs.
        SignalResult skipped = collect("", Futures.immediateFuture(params));
        assertNull(skipped.params);
        assertNull(formatSeen);
    }

    @Test
    public void signalsWriteTheirValuesIntoTheRequest() throws Exception {
        JSONObject json = new JSONObject();
        // Version 1 writes a "pii" object with "pvid" and "pvid_s"; with -1 the writer leaves
        // "pii" out entirely.
        new AppSetIdInfoWriter("set-id", 1).writeTo(json);
        assertEquals("set-id", json.getJSONObject("pii").getString("pvid"));
        assertEquals(1, json.getJSONObject("pii").getInt("pvid_s"));
        JSONObject unscoped = new JSONObject();
        new AppSetIdInfoWriter("set-id", -1).writeTo(unscoped);
        assertFalse(unscoped.has("pii"));

        Bundle request = new Bundle();
        new OmidVersionBundler("1.4.0").writeTo(request);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The merger copies the extras' keys into the same request that already holds "omid_v", so
        // both are read back.
        new BundleMerger(extras).writeTo(request);
        assertEquals("1.4.0", request.getString("omid_v"));
        assertEquals("v", request.getString("k"));

        EnvironmentInfo info = (EnvironmentInfo) new AdConfigSupplier(executor, context, new ClientInfo("client")).getSignals().get();
        assertEquals("client", info.clientName);
        // The reported target SDK must match the application info of the context passed in.
        assertEquals(context.getApplicationInfo().targetSdkVersion, info.targetSdkVersion);
    }
}
