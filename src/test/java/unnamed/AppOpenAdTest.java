/*
 * Drives the app-open ad path of BasicAppController under Robolectric. After each call the test
 * idles the main looper so that posted callbacks and load results run before the assertions. Each
 * test starts from adsOn and a freshly set-up host activity. It reads the controller's static
 * fields and InterstitialAdManager.adState to see which step was reached. The cases are a load and
 * a delayed show with a reload on close, the promo-dialog fallback, the foreground turn counted at
 * start, and an ad that fails to show being dropped and replaced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import basic.simple.code.BasicAppController;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** App-open ads through BasicAppController, as the app starts and shows them. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private AdTestHost host;

    @Before
    public void setUp() {
        // adsOn runs before the activity is built, so the foreground turn taken during setup
        // already sees ads enabled; the counted-turn test relies on that.
        AdTestHost.adsOn();
        host = Robolectric.buildActivity(AdTestHost.class).setup().get();
        // Lets the work posted while the activity was set up finish before any test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsThenShowsBehindTheLoadingDialogAndReloadsOnClose() {
        assertSame(host, BasicAppController.currentActivity);
        BasicAppController.loadAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(BasicAppController.appOpenAd);

        // With the loading delay on, the show first puts up the loading dialog and leaves
        // adShowing false; the ad appears only after the 1000 ms advance below.
        BasicAppController.loadingDelayStatus = "on";
        BasicAppController.showAppOpenAd();
        assertTrue(BasicAppController.loadingDialog.isShowing());
        assertFalse(BasicAppController.adShowing);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(BasicAppController.loadingDialog);
        assertTrue(BasicAppController.adShowing);
        assertEquals("StrOpen", InterstitialAdManager.adState);

        // Closing clears adShowing, sets the shared state to StrClosed and starts a new load,
        // which the following idle completes.
        AdTestHost.closeFullScreenAd();
        assertFalse(BasicAppController.adShowing);
        assertEquals("StrClosed", InterstitialAdManager.adState);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("reloaded after the close", BasicAppController.appOpenAd);
    }

    @Test
    public void withoutAnAdTheQuizFlagShowsThePromoDialog() {
        // With customAdStatus on but adsOnOff off there is no ad to show, so the quiz promo dialog
        // appears instead and the shared state still reads StrOpen.
        BasicAppController.customAdStatus = "on";
        BasicAppController.adsOnOff = "off";
        BasicAppController.showAppOpenAd();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuizDialog);
        assertEquals("StrOpen", InterstitialAdManager.adState);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no load while the status is off", BasicAppController.appOpenAd);
    }

    @Test
    public void comingToTheForegroundTakesACountedInterstitialTurn() {
        // The count is already 1 from setUp alone, because bringing the built activity to the
        // foreground used one interstitial turn.
        assertEquals(1, InterstitialAdManager.showCount);
    }

    @Test
    public void anAdThatFailsToShowIsDroppedAndTheNextShowLoadsAnother() {
        BasicAppController.loadAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd failed = BasicAppController.appOpenAd;
        BasicAppController.loadingDelayStatus = "off";
        // Finishing the host before showing is what makes this show fail; the failed ad is cleared
        // to null, and the next show must load a different one.
        host.finish();
        BasicAppController.showAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(BasicAppController.appOpenAd);
        BasicAppController.showAppOpenAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(failed, BasicAppController.appOpenAd);
        assertNotNull(BasicAppController.appOpenAd);
    }
}
