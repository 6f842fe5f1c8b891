/*
 * Exercises BannerAdLoader and AdHelper as they put native banners into the host activity's
 * container. Each test checks the texts placed in the views and the static loaded flags. Every
 * test builds the host, lets the setup work settle, and then calls adsOn to reset ad state.
 * callToActionWidth loads and shows one primary banner. It then reads the call-to-action button's
 * width, which tells which layout was inflated.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import basic.simple.code.BasicAppController;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Native banners rotated into a container by BannerAdLoader. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private AdTestHost host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AdTestHost.class).setup().get();
        idle();
        // adsOn comes after the idle, so whatever loaded while the activity was set up is reset
        // before the test body runs.
        AdTestHost.adsOn();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int callToActionWidth() {
        // Load, idle, then show: the banner must have finished loading before showNextBanner is
        // called, or the fallback would be shown instead.
        BannerAdLoader.loadPrimaryBanner(host);
        idle();
        BannerAdLoader.showNextBanner(host, host.container);
        assertTrue(AdTestHost.texts(host.container).containsAll(List.of("Test ad", "unit-fb-native-banner",
                "Sponsored", "Learn More", "AdChoices")));
        return host.container.findViewById(ViewIds.native_ad_call_to_action).getLayoutParams().width;
    }

    @Test
    public void showsTheLoadedBannerInTheNormalOrTheSafeLayout() {
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, callToActionWidth());
        idle();
        // Ad state is reset before the second load, and the safe-layout flag is turned on, so the
        // same banner inflates with a wrap-content call-to-action instead of match-parent.
        AdTestHost.adsOn();
        BasicAppController.fbSafeNativeLayout = "on";
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, callToActionWidth());
    }

    @Test
    public void withNoBannerReadyTheSmallAdMobNativeFills() {
        BannerAdLoader.showNextBanner(host, host.container);
        // Before idling only the placeholder text is shown; after the idle the AdMob native has
        // replaced it, and a primary banner has loaded for the next turn.
        assertTrue(AdTestHost.texts(host.container).contains("Ad loading..."));
        idle();
        assertTrue(AdTestHost.texts(host.container).containsAll(List.of("Test ad", "Install")));
        assertTrue("loaded for the next turn", BannerAdLoader.primaryBannerAdLoaded);
    }

    @Test
    public void anEarlierPrimaryRequestLeavesTheNewerOneAlone() {
        BannerAdLoader.loadPrimaryBanner(host);
        BannerAdLoader.loadPrimaryBanner(host);
        // Running a single task completes only the older of the two requests, and its result must
        // not mark the newer request as loaded.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("the newer ad has not loaded yet", BannerAdLoader.primaryBannerAdLoaded);
        AdTestHost.adsOn();
        // The third request uses an empty unit id and the fourth restores the real one; after
        // idling, the flag shows that the last request loaded.
        BasicAppController.fbNativeBannerUnitId = "";
        BannerAdLoader.loadPrimaryBanner(host);
        BasicAppController.fbNativeBannerUnitId = "unit-fb-native-banner";
        BannerAdLoader.loadPrimaryBanner(host);
        idle();
        assertTrue(BannerAdLoader.primaryBannerAdLoaded);
    }

    @Test
    public void adHelperShowsASmallSlotsNativeBannerOnce() {
        AdHelper.loadNativeBanner1(host);
        idle();
        AdHelper.showSmallBanner(host, host.container);
        // Showing the small banner clears the first slot's field, so the same native banner cannot
        // be shown a second time.
        assertNull(AdHelper.nativeBannerAd1);
    }
}
