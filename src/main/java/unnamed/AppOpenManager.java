package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import basic.simple.code.BasicAppController;

/**
 * The splash screen's ads. init loads an app open ad; appOpenReady turns true when it has loaded
 * and interstitialReady when InterstitialManager's interstitial has, and the splash shows
 * whichever is ready first. pending stays true until an interstitial arrives.
 */
public class AppOpenManager {

    public static boolean appOpenReady = false;
    public static boolean interstitialReady = false;
    public static boolean pending = true;
    public static AppOpenAd splashAd;

    public static void init(Activity activity) {
        AppOpenAd.load(activity, BasicAppController.appOpenAdUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                splashAd = ad;
                appOpenReady = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                String error = "Splash App Open - onAdFailedToLoad : " + loadError.getMessage();
                splashAd = null;
            }
        });
    }

    /**
     * Shows the loaded app open ad over the activity; the callback runs when it is closed or fails
     * to show, or at once when there is none.
     */
    public static void showAppOpen(Activity activity, AdCallback callback) {
        appOpenReady = false;
        AppOpenAd ad = splashAd;
        splashAd = null;
        if (ad == null) {
            callback.onComplete();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                InterstitialAdManager.adState = "StrOpen";
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                InterstitialAdManager.adState = "StrClosed";
                callback.onComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError showError) {
                InterstitialAdManager.adState = "StrClosed";
                callback.onComplete();
            }
        });
        ad.show(activity);
    }
}
