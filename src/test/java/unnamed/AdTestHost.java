/*
 * Test-only activity whose content is a single FrameLayout into which ad tests place ad views,
 * plus static helpers. adsOn sets BasicAppController and the ad managers' static fields to a fixed
 * config with ads on and every stored ad cleared, so a test does not depend on what an earlier
 * test in the same process left behind. closeFullScreenAd taps the Close text in the latest
 * dialog, and texts and descendants walk a view tree breadth-first.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import basic.simple.code.BasicAppController;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Test-only host: a plain activity holding one ad container, and the ad config the tests start from. */
public class AdTestHost extends Activity {

    /**
     * Assigned in onCreate, so it is null until the activity has been created.
     */
    public FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
    }

    /** The state after a config with ads on, every slot empty and every counter at 0. */
    public static void adsOn() {
        // These static fields outlive each test, so each one a test may read is set here instead
        // of relying on defaults.
        BasicAppController.adsOnOff = "on";
        BasicAppController.customAdStatus = "off";
        BasicAppController.loadingDelayStatus = "off";
        BasicAppController.loadingDelayMillis = "1000";
        BasicAppController.fbLoading = "off";
        BasicAppController.fbSafeNativeLayout = "off";
        BasicAppController.appOpenAdUnitId = "unit-app-open";
        BasicAppController.fbNativeUnitId = "unit-fb-native";
        BasicAppController.fbNativeBannerUnitId = "unit-fb-native-banner";
        BasicAppController.fbInterstitialUnitId = "unit-fb-inter";
        BasicAppController.adxBannerUnitId = "unit-adx-banner";
        BasicAppController.adxInterSplashUnitId = "unit-adx-inter-splash";
        BasicAppController.adxNativeUnitId = "unit-adx-native";
        BasicAppController.interCount = 1;
        BasicAppController.nativeCount = 1;
        // Cleared before adding, so each list holds exactly one URL however many times this runs.
        BasicAppController.quizInterUrls.clear();
        BasicAppController.quizInterUrls.add("https://quiz.example/one");
        BasicAppController.quizNativeUrls.clear();
        BasicAppController.quizNativeUrls.add("https://quiz.example/two");
        BasicAppController.appOpenAd = null;
        BasicAppController.adShowing = false;
        InterstitialAdManager.adState = "StrClosed";
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.interstitialLoaded = false;
        InterstitialAdManager.recentInterstitialAd = null;
        InterstitialAdManager.recentLoaded = false;
        InterstitialAdManager.showCount = 0;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.isLoading = false;
        NativeAdManager.firstAd = null;
        NativeAdManager.firstAdLoaded = false;
        NativeAdManager.secondAd = null;
        NativeAdManager.secondAdLoaded = false;
        NativeAdManager.adCounter = 0;
        BannerAdLoader.primaryBannerAd = null;
        BannerAdLoader.primaryBannerAdLoaded = false;
        BannerAdLoader.secondaryBannerAd = null;
        BannerAdLoader.secondaryBannerAdLoaded = false;
        AdHelper.nativeAd1 = AdHelper.nativeAd2 = AdHelper.nativeBannerAd1 = AdHelper.nativeBannerAd2 = null;
        AdHelper.bigBannerAd1 = AdHelper.bigBannerAd2 = AdHelper.smallBannerAd1 = AdHelper.smallBannerAd2 = null;
    }

    /** Taps Close on the stand-in's full-screen ad, which is the latest dialog. */
    public static void closeFullScreenAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        // Searches the latest dialog's whole window and taps the first TextView whose text is
        // exactly "Close", then returns; if none is found the test fails.
        for (View view : descendants(ad.getWindow().getDecorView())) {
            if (view instanceof TextView && "Close".contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no Close button");
    }

    /** The texts of every TextView under the view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : descendants(root)) {
            // Only each view's own visibility is checked, so a visible TextView inside a hidden
            // parent is still listed.
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    public static List<View> descendants(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        // The list grows while it is read, which makes this breadth-first: a root with children A
        // and B, where A holds C, gives root, A, B, C.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }
}
