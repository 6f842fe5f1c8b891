/*
 * Loads and shows a single Google Mobile Ads interstitial, keeping all of its state in static
 * fields shared by every caller. initialize clears that state and starts a load unless adsOnOff
 * equals off. When the load succeeds, the ad is stored, isLoading is set to true as a ready mark,
 * and full-screen callbacks are attached. showInterstitial displays the ad, optionally after a
 * loading dialog and a delay, or calls the AdCallback's onComplete at once when no ad is ready. A
 * dismissal or a failure to show clears the ad and reports completion through that same callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import basic.simple.code.BasicAppController;

import orange.stranger.videocall.R.layout;
import orange.stranger.videocall.R.style;

public class InterstitialManager {
    public static AdCallback callback;
    public static InterstitialAd interstitialAd;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * True while a load is in flight and again after an ad has loaded; it drops to false on load
     * failure, show, dismissal or show failure.
     */
    public static boolean isLoading;
    public static Dialog loadingDialog;

    public static void initialize(Context context) {
        reset();
        InterstitialAd currentAd = interstitialAd;
        if (!BasicAppController.adsOnOff.equalsIgnoreCase("off")) {
            try {
                appContext = context;
                loadInterstitial();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showInterstitial(Context context, AdCallback listener) {
        callback = listener;
        appContext = context;
        if (BasicAppController.adsOnOff.equalsIgnoreCase("")) {
            // An ad is shown only when one is held, isLoading marks it loaded, and adState is
            // StrClosed, so nothing is shown while adState says StrOpen.
            if (interstitialAd != null && isLoading && InterstitialAdManager.adState.equals("StrClosed")) {
                // When amSplashLoading equals the empty string, a full-screen loading dialog comes
                // first and the ad appears after loadingDelayMillis, which is parsed with
                // Integer.parseInt. A non-numeric value throws NumberFormatException, and context
                // must be an Activity or the cast throws.
                if (BasicAppController.amSplashLoading.equalsIgnoreCase("")) {
                    showLoadingDialog((Activity) context);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingOn((Activity) context);
                            // The ad and the activity are read from the static fields when the
                            // delay ends, not when the task was scheduled.
                            getInterstitialAd().show((Activity) getAppContext());
                        }
                    }, Integer.parseInt(BasicAppController.loadingDelayMillis));
                } else {
                    interstitialAd.show((Activity) appContext);
                }

            } else if (callback != null) callback.onComplete();
        }
    }

    public static void registerCallbacks() {
        setContentCallback();
    }

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static InterstitialAd setInterstitialAd(InterstitialAd interstitialAd1) {
        interstitialAd = interstitialAd1;
        return interstitialAd;
    }

    public static boolean setLoading(boolean b) {
        isLoading = b;
        return isLoading;
    }

    public static void dismissLoadingOn(Activity currentActivity) {
        dismissDialog(currentActivity);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Requires interstitialAd to be set already; the load success callback calls this through
     * registerCallbacks right after storing the ad.
     */
    public static void setContentCallback() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Clearing the ad and isLoading lets the next loadInterstitial call start a fresh
                // load, and resetting adState reopens showInterstitial's gate. No reload starts
                // from here.
                setInterstitialAd(null);
                setLoading(false);
                InterstitialAdManager.adState = "StrClosed";
                if (callback != null) callback.onComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                String error = "--Inter 1 AmAdex-- onAdFailedToShowFullScreenContent : " + adError.getMessage();
                setLoading(false);
                setInterstitialAd(null);
                if (callback != null) callback.onComplete();
                InterstitialAdManager.adState = "StrClosed";
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // isLoading drops to false once the ad is shown, but the ad stays set until
                // dismissal or failure, so loadInterstitial will not start a load in between.
                setLoading(false);
                InterstitialAdManager.adState = "StrOpen";
            }
        });
    }

    /**
     * Drops the held ad and the context; loadingDialog and callback are left unchanged.
     */
    public static void reset() {
        interstitialAd = null;
        isLoading = false;
        appContext = null;
    }

    public static void loadInterstitial() {

        try {
            String interstitialAdUnit = BasicAppController.adxInterSplashUnitId;
            // Guards against duplicate loads: nothing happens while an ad is held or a load is
            // pending. isLoading is set before the asynchronous call, so a second call during the
            // load returns without loading.
            if (interstitialAd == null && !isLoading) {
                isLoading = true;
                try {
                    InterstitialAd.load(appContext, interstitialAdUnit,
                            new AdRequest.Builder().build(),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    String error = "--Inter 1 AmAdex-- onAdFailedToLoad : " + loadAdError.getMessage();
                                    // On failure only the flag is cleared and interstitialAd stays
                                    // null, so a later loadInterstitial call can retry.
                                    setLoading(false);
                                }

                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    super.onAdLoaded(interstitialAd);
                                    // A successful load also updates AppOpenManager's static
                                    // pending and interstitialReady flags.
                                    AppOpenManager.pending = false;
                                    AppOpenManager.interstitialReady = true;
                                    setInterstitialAd(interstitialAd);
                                    setLoading(true);
                                    registerCallbacks();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(Activity activity) {
        // The dialog is dismissed only while the activity is alive and the dialog is showing;
        // otherwise loadingDialog keeps its reference.
        if (!activity.isDestroyed() && !activity.isFinishing() && loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    public static void showLoadingDialog(Activity activity) {
        // Any earlier dialog is dismissed first, so loadingDialog refers only to the newest one.
        dismissDialog(activity);
        Rect displayRectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, style.CustomAlertDialog);
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(layout.dialog_loading_fb, viewGroup, false);

        // Giving the view the visible display frame as its minimum size makes the dialog fill the
        // visible window area.
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 1f));
        dialogView.setMinimumHeight((int) (displayRectangle.height() * 1f));
        builder.setView(dialogView);
        loadingDialog = builder.create();
        // Neither outside touches nor the back key can cancel the dialog; only dismissDialog
        // removes it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

}
