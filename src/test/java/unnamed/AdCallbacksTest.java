/*
 * Robolectric tests of small ad-callback classes in this package, each recording what it sees into
 * the calls list and comparing the list in order. They cover futures leaving RequestTracker's
 * pending set once settled, adapters mapping success and failure onto consumers, UriListCallback
 * storing, forwarding and pinging URIs, ListenerNotifier passing only complete results, rewarded
 * events fanning out to listeners and through a proxy, and a parcel round trip. JUnit makes a new
 * test instance for each test method, so each test starts with an empty list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Callbacks deliver once to their listener; mediation pieces forward events; parcels round-trip. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void callbacksDeliverTheResultOrTheErrorToTheirListener() {
        SettableFuture<Object> done = SettableFuture.create();
        SettableFuture<Object> failed = SettableFuture.create();
        for (SettableFuture<Object> future : Arrays.asList(done, failed)) {
            // Each future is tracked, then given a CallbackRemover on the direct executor, so the
            // callback runs synchronously inside set or setException.
            RequestTracker.pendingFutures().add(future);
            Futures.addCallback(future, new CallbackRemover(null, future), MoreExecutors.directExecutor());
        }
        done.set("ok");
        failed.setException(new IllegalStateException());
        // Both the succeeded and the failed future have been removed from the pending set.
        assertTrue(RequestTracker.pendingFutures().isEmpty());

        // Success passes the result to the first consumer; failure runs the second action, which
        // adds "error".
        ResultObserverAdapter adapter = new ResultObserverAdapter(null, calls::add, () -> calls.add("error"));
        adapter.onSuccess("result");
        adapter.onFailure(new IllegalStateException());
        // Of the two listener calls, one adds null and the other adds nothing, so the list ends
        // "result", "error", null.
        ListenerAdapter listenerAdapter = new ListenerAdapter(calls::add);
        listenerAdapter.onStarted();
        listenerAdapter.onFinished();
        assertEquals(Arrays.asList("result", "error", null), calls);
    }

    @Test
    public void uriCallbackCachesDeliversAndPingsTheOwnersUris() {
        List<String> pinged = new ArrayList<>();
        // Owner with the host set {"ads.test"}, the parameter name "nis", a true flag and a pinger
        // that records each URL it is given.
        UriSignalService owner = new UriSignalService(Collections.singleton("ads.test"), "nis", true, (url, listener) -> pinged.add(url));
        List<Uri> uris = Arrays.asList(Uri.parse("https://ads.test/click"), Uri.parse("https://other.test/x"));
        UriResultListener listener = new UriResultListener() {
            @Override
            public void onUris(List<Uri> list) {
                calls.add(list);
            }

            @Override
            public void onError(String message) {
                calls.add(message);
            }
        };
        UriListCallback callback = new UriListCallback(owner, listener, false);
        callback.onSuccess(uris);
        callback.onFailure(new IllegalStateException("boom"));
        // Success stores the list on the owner and forwards it unchanged; failure reaches the
        // listener as "Internal error: boom".
        assertEquals(uris, owner.uris);
        assertEquals(Arrays.asList(uris, "Internal error: boom"), calls);
        assertEquals(Collections.singletonList("https://ads.test/click?nis=1"), pinged);
    }

    @Test
    public void notifierCallsItsCallbackOnlyForCompleteResultsUntilCleared() {
        ListenerNotifier notifier = new ListenerNotifier(MoreExecutors.directExecutor(), new CompletionListener() {
            @Override
            public void onFinished() {
                calls.add("finished");
            }

            @Override
            public void onStarted() {
                calls.add("started");
            }
        });
        // A result that reports false calls nothing; one that reports true calls onFinished; once
        // the callback is cleared nothing is called; onStarted never fires.
        notifier.onComplete(() -> false);
        notifier.onComplete(() -> true);
        notifier.callback = null;
        notifier.onComplete(() -> true);
        assertEquals(Collections.singletonList("finished"), calls);
    }

    @Test
    public void rewardedPiecesForwardEventsToTheirListeners() {
        RewardItemParcel reward = new RewardItemParcel("coins", 5);
        // The LinkedHashSet keeps a before b, so each event reaches a and then b before the next
        // event goes out.
        RewardedVideoListenerSet set = new RewardedVideoListenerSet(new LinkedHashSet<>(Arrays.asList(rewardedListener("a"), rewardedListener("b"))));
        set.onAdLoaded(reward);
        set.onAdOpened();
        set.onAdClosed();
        assertEquals(Arrays.asList("a loaded 5", "b loaded 5", "a opened", "b opened", "a closed", "b closed"), calls);

        calls.clear();
        MediationRewardedVideoAdListenerStub stub = new RecordingStub();
        MediationRewardedVideoAdListener proxy = new MediationRewardedVideoAdListenerProxy(stub);
        IObjectWrapper wrapper = ObjectWrapper.wrap("ad");
        // The proxy forwards each call to the stub, which records its name, the same wrapper and
        // any extra values; the reward is recorded as its type and amount.
        proxy.onAdFailedToLoad(wrapper, 3);
        proxy.onRewarded(wrapper, reward);
        proxy.onAdClosed(wrapper);
        assertEquals(Arrays.asList("failed", wrapper, 3, "rewarded", wrapper, "coins", 5, "closed", wrapper), calls);

        // With a null last argument no rewarded ad is created.
        assertNull(RewardedAdCreator.createRewardedAd(RuntimeEnvironment.getApplication(), "unit", null));
    }

    @Test
    public void stringPairReadsBackAsWritten() {
        Parcel parcel = Parcel.obtain();
        new StringPairParcel("key", "value").writeToParcel(parcel, 0);
        // The read has to start from position 0, where writing began.
        parcel.setDataPosition(0);
        StringPairParcel read = StringPairParcel.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the fields have been read out.
        parcel.recycle();
        assertEquals("key", read.key);
        assertEquals("value", read.value);
    }

    private RewardedVideoListener rewardedListener(String name) {
        return new RewardedVideoListener() {
            @Override
            public void onAdLoaded(RewardItemParcel item) {
                calls.add(name + " loaded " + item.amount);
            }

            @Override
            public void onAdOpened() {
                calls.add(name + " opened");
            }

            @Override
            public void onAdClosed() {
                calls.add(name + " closed");
            }
        };
    }

    /**
     * Inner, non-static class, so its record method can reach the test's calls list.
     */
    private class RecordingStub extends MediationRewardedVideoAdListenerStub {
        private void record(Object... values) {
            calls.addAll(Arrays.asList(values));
        }

        @Override public void onInitializationSucceeded(IObjectWrapper w) { record("initialized", w); }
        @Override public void onInitializationFailed(IObjectWrapper w, int code) { record("initFailed", w, code); }
        @Override public void onAdLoaded(IObjectWrapper w) { record("loaded", w); }
        @Override public void onAdOpened(IObjectWrapper w) { record("opened", w); }
        @Override public void onVideoStarted(IObjectWrapper w) { record("started", w); }
        @Override public void onAdClosed(IObjectWrapper w) { record("closed", w); }
        @Override public void onRewarded(IObjectWrapper w, RewardItemParcel item) { record("rewarded", w, item.type, item.amount); }
        @Override public void onAdLeftApplication(IObjectWrapper w) { record("left", w); }
        @Override public void onAdFailedToLoad(IObjectWrapper w, int code) { record("failed", w, code); }
        @Override public void onVideoCompleted(IObjectWrapper w) { record("completed", w); }
        @Override public void onAdMetadataChanged(IObjectWrapper w) { record("metadata", w); }
    }
}
