/*
 * Robolectric tests of native ads shown by rotation into a host activity's container, with
 * AdHelper's per-slot loading. Setup builds the activity, drains the main looper so queued work
 * completes, and calls AdTestHost.adsOn. The tests read and write static state: the slot ads,
 * their loaded flags, and the unit ids in BasicAppController. A test that blanks unit ids calls
 * adsOn again before each case.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import basic.simple.code.BasicAppController;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Native ads rotated into a container by NativeAdManager, with AdHelper's fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    private AdTestHost host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AdTestHost.class).setup().get();
        idle();
        AdTestHost.adsOn();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted loads and their callbacks finish
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shows the next rotated ad, drains the looper, and returns every text in the container, so a
     * caller sees whatever card the fallback chain rendered.
     */
    private List<String> shown() {
        NativeAdManager.showAdRotating(host, host.container);
        idle();
        return AdTestHost.texts(host.container);
    }

    @Test
    public void showsTheLoadedAdBoundToItsCardAndLoadsTheOtherSlot() {
        NativeAdManager.loadFirstAd(host);
        idle();
        assertTrue(NativeAdManager.firstAdLoaded);
        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of("Test ad", "Test ad for unit-fb-native",
                "unit-fb-native", "Sponsored", "Learn More", "AdChoices")));
        // Showing consumes the first slot's ad, so the same ad is not shown twice, and showing
        // also triggers the second slot's load, checked next.
        assertNull("shown once", NativeAdManager.firstAd);
        assertTrue(NativeAdManager.secondAdLoaded);
    }

    @Test
    public void anEmptyUnitFallsBackToTheAdMobNativeThenItsBannerThenTheQuizCard() {
        // With the first unit blank, the AdMob native card appears instead and the first slot
        // never reports loaded.
        BasicAppController.fbNativeUnitId = "";
        assertTrue(shown().containsAll(List.of("Test ad", "Test ad for unit-adx-native", "Install")));
        assertFalse(NativeAdManager.firstAdLoaded);

        // Each later stage re-runs adsOn and blanks one more unit id, walking the chain: AdMob
        // banner next, then the quiz card once customAdStatus is "on".
        AdTestHost.adsOn();
        BasicAppController.fbNativeUnitId = "";
        BasicAppController.adxNativeUnitId = "";
        assertTrue(shown().contains("Test ad: unit-adx-banner"));

        AdTestHost.adsOn();
        BasicAppController.fbNativeUnitId = "";
        BasicAppController.adxNativeUnitId = "";
        BasicAppController.adxBannerUnitId = "";
        BasicAppController.customAdStatus = "on";
        assertTrue(shown().contains("Play Quiz"));
    }

    @Test
    public void anEarlierFirstSlotRequestLeavesTheNewerOneAlone() {
        NativeAdManager.loadFirstAd(host);
        NativeAdManager.loadFirstAd(host);
        // Running only one task leaves the second, newer request unfinished, as the next assert
        // shows.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("the newer ad has not loaded yet", NativeAdManager.firstAdLoaded);
        AdTestHost.adsOn();
        BasicAppController.fbNativeUnitId = "";
        // A request that cannot load (blank unit) is followed by a valid one; after draining, the
        // slot still reports loaded, so the earlier request's outcome did not clear the newer one.
        NativeAdManager.loadFirstAd(host);
        BasicAppController.fbNativeUnitId = "unit-fb-native";
        NativeAdManager.loadFirstAd(host);
        idle();
        assertTrue(NativeAdManager.firstAdLoaded);
    }

    @Test
    public void adHelperShowsEachSlotsNativeAdOnce() {
        // Both slots are loaded first; each show call is then expected to consume its own slot's
        // ad.
        AdHelper.loadAdex1(host);
        AdHelper.loadAdex2(host);
        idle();
        AdHelper.showMediumNative(host, host.container);
        assertNull(AdHelper.nativeAd1);
        AdHelper.showShortsNative(host, host.container);
        assertNull(AdHelper.nativeAd2);
    }
}
