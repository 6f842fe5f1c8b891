/*
 * Tests the two interstitial slots of InterstitialAdManager, the first slot and the recent one,
 * and the splash interstitial of InterstitialManager. Loads, shows and closes are followed through
 * the shared static flags and adState. Each show gets a callback that increments closed, so its
 * value counts how many shows finished or were passed over. The main looper is idled, or advanced
 * by 1000 ms where a loading dialog delays the show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import basic.simple.code.BasicAppController;

import com.facebook.ads.InterstitialAd;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The two-slot interstitials of InterstitialAdManager and the splash interstitial of InterstitialManager. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private AdTestHost host;
    /**
     * Counts every run of any show callback within one test; each test instance gets a fresh
     * counter.
     */
    private final AtomicInteger closed = new AtomicInteger();

    @Before
    public void setUp() {
        AdTestHost.adsOn();
        host = Robolectric.buildActivity(AdTestHost.class).setup().get();
        idle();
        // Coming to the foreground took a turn and started a load: start from empty slots again.
        AdTestHost.adsOn();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everySecondCountedShowShowsASlotAfterTheLoadingDialogAndRefills() {
        // With interCount 2, counted calls alternate: the first and third calls below show an ad,
        // while the second only runs the callback.
        BasicAppController.interCount = 2;
        BasicAppController.fbLoading = "on";
        InterstitialAdManager.loadInterstitial(host);
        idle();
        assertTrue(InterstitialAdManager.interstitialLoaded);

        InterstitialAdManager.showInterstitialWithCounter(host, closed::incrementAndGet);
        assertTrue(InterstitialAdManager.loadingDialog.isShowing());
        // Advancing 1000 ms lets the loading dialog's delay run out so the ad opens, and the other
        // slot starts loading at the same point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("StrOpen", InterstitialAdManager.adState);
        assertTrue("the other slot refills", InterstitialAdManager.recentLoaded);

        AdTestHost.closeFullScreenAd();
        assertEquals(1, closed.get());
        assertEquals("StrClosed", InterstitialAdManager.adState);
        // The shown slot is emptied on close, so the next shown ad comes from the recent slot
        // while the first slot reloads.
        assertNull(InterstitialAdManager.interstitialAd);

        InterstitialAdManager.showInterstitialWithCounter(host, closed::incrementAndGet);
        assertEquals("not this turn", 2, closed.get());
        InterstitialAdManager.showInterstitialWithCounter(host, closed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("the recent slot", "StrOpen", InterstitialAdManager.adState);
        assertNotNull("the first slot refills", InterstitialAdManager.interstitialAd);
    }

    @Test
    public void anInterstitialLoadedOnOneScreenShowsOverTheScreenInFront() {
        InterstitialAdManager.loadInterstitial(host);
        idle();
        // A second activity is built after the load, and the show must attach to the activity
        // passed in, not to the one that loaded the ad.
        AdTestHost next = Robolectric.buildActivity(AdTestHost.class).setup().get();
        InterstitialAdManager.showInterstitial(next, closed::incrementAndGet);
        idle();
        assertEquals("StrOpen", InterstitialAdManager.adState);
        // The latest dialog's base context identifies which activity the ad was shown over.
        assertSame(next, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void withNoSlotReadyTheAppOpenAdShows() {
        // Only the app-open ad is loaded here, so with both slots empty the show falls back to it,
        // starts a slot load and does not run the callback.
        BasicAppController.loadAppOpenAd();
        idle();
        InterstitialAdManager.showInterstitial(host, closed::incrementAndGet);
        idle();
        assertTrue(BasicAppController.adShowing);
        assertTrue("a slot starts loading", InterstitialAdManager.interstitialLoaded);
        assertEquals(0, closed.get());
    }

    @Test
    public void theSplashInterstitialLoadsAndCallsBackOnClose() {
        // InterstitialManager compares the status and the loading flag with empty text.
        BasicAppController.adsOnOff = "";
        BasicAppController.amSplashLoading = "";
        // Clearing the ready flag first means the assertion below sees the load done by
        // initialize, not a value left over from setup.
        AppOpenManager.interstitialReady = false;
        InterstitialManager.initialize(host);
        idle();
        assertTrue(AppOpenManager.interstitialReady);

        InterstitialManager.showInterstitial(host, closed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("StrOpen", InterstitialAdManager.adState);
        AdTestHost.closeFullScreenAd();
        assertEquals(1, closed.get());
        assertFalse(InterstitialManager.isLoading);
    }

    private void expiredFirstSlotAndALoadedRecentOne() {
        // The first slot holds an ad object that was constructed but never loaded while its flag
        // says loaded, which these tests treat as expired; the recent slot is then really loaded.
        InterstitialAdManager.interstitialAd = new InterstitialAd(host, "unit-fb-inter");
        InterstitialAdManager.interstitialLoaded = true;
        InterstitialAdManager.loadRecentInterstitial(host);
        idle();
    }

    @Test
    public void anExpiredFirstSlotGivesWayToTheRecentOneAndReloads() {
        expiredFirstSlotAndALoadedRecentOne();
        // The show must pass over the expired first slot, open the recent one and start a fresh
        // load for the first slot.
        InterstitialAdManager.showInterstitial(host, closed::incrementAndGet);
        idle();
        assertEquals("the recent slot", "StrOpen", InterstitialAdManager.adState);
        assertTrue("the first slot reloads", InterstitialAdManager.interstitialLoaded);
    }

    @Test
    public void aCountedShowWithAnExpiredFirstSlotShowsTheRecentOneAndCallsBack() {
        expiredFirstSlotAndALoadedRecentOne();
        // The counted path handles the expired slot the same way and still calls back exactly once
        // when the recent ad closes.
        InterstitialAdManager.showInterstitialWithCounter(host, closed::incrementAndGet);
        idle();
        assertEquals("the recent slot", "StrOpen", InterstitialAdManager.adState);
        AdTestHost.closeFullScreenAd();
        assertEquals(1, closed.get());
        assertTrue("the first slot reloads", InterstitialAdManager.interstitialLoaded);
    }

    @Test
    public void aSecondShowDuringTheDelayLeavesNoLoadingDialogBehind() {
        BasicAppController.fbLoading = "on";
        InterstitialAdManager.loadInterstitial(host);
        idle();
        InterstitialAdManager.showInterstitial(host, closed::incrementAndGet);
        // The first call's loading dialog is kept so the test can check that the second call, made
        // during the delay, does not leave it showing.
        Dialog first = InterstitialAdManager.recentLoadingDialog;
        InterstitialAdManager.showInterstitial(host, closed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(first.isShowing());
        assertEquals("StrOpen", InterstitialAdManager.adState);
    }

    @Test
    public void initializingTheSplashInterstitialAgainLoadsANewOne() {
        // Calling initialize a second time, after the first load finished, must still leave a
        // loaded ad in the field.
        InterstitialManager.initialize(host);
        idle();
        InterstitialManager.initialize(host);
        idle();
        assertNotNull(InterstitialManager.interstitialAd);
    }
}
