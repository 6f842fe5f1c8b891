/*
 * Manages two interstitial ad slots from the com.facebook.ads SDK, a primary and a recent one, and
 * shows whichever is ready when the app asks for an ad. Both slots load with the same unit id. The
 * load methods create an ad and attach a listener. That listener keeps each slot's loaded flag,
 * its reference and the shared adState in step with the SDK's events. The show methods drop
 * expired ads and show the primary slot if ready, else the recent one, optionally behind a
 * full-screen loading dialog for a configured delay, and then preload whichever slot is empty. All
 * state is static, so every caller shares one pair of slots, one open/closed state and the single
 * most recently registered AdCallback.
 */
package unnamed;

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

import basic.simple.code.BasicAppController;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import orange.stranger.videocall.R;

public class InterstitialAdManager {

    /**
     * True only between the primary ad's onAdLoaded and its display, error or dismissal; together
     * with a non-null interstitialAd it marks the primary slot as ready.
     */
    public static boolean interstitialLoaded = false;
    /**
     * Primary slot: non-null while a load is pending or an ad is held, so loadInterstitial starts
     * no second load until a listener or dropExpiredAds clears it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Counts showInterstitialWithCounter calls made while ads are on and interCount is nonzero;
     * taken modulo interCount to decide which calls try an ad.
     */
    public static int showCount = 0;
    /**
     * Recent-slot counterpart of interstitialLoaded, set and cleared by the recent slot's
     * listener.
     */
    public static boolean recentLoaded = false;
    /**
     * Recent slot, following the same null/pending/held rules as interstitialAd.
     */
    public static InterstitialAd recentInterstitialAd;
    /**
     * Shared by both slots: "StrOpen" while either interstitial is on screen, "StrClosed"
     * otherwise; the show methods only show when it is "StrClosed", so a second ad cannot open
     * over the first.
     */
    public static String adState = "StrClosed";
    /**
     * Each holds the loading dialog currently shown by its own show method, so the delayed
     * runnable or a hide call can find and dismiss it.
     */
    public static Dialog loadingDialog, recentLoadingDialog;
    /**
     * Overwritten on every show call; the dismiss listeners read it at dismissal time, so only the
     * callback from the latest show call is completed.
     */
    public static AdCallback adCallback;

    /**
     * Starts loading the primary slot only when ads are on and the slot is empty and not flagged
     * loaded; otherwise it does nothing. Exceptions are printed, not thrown to the caller, and a
     * failed load is reported through onError.
     */
    public static void loadInterstitial(Context context) {
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            try {
                if (null == interstitialAd && !interstitialLoaded) {
                    try {
                        interstitialAd = new InterstitialAd(context, BasicAppController.fbInterstitialUnitId);
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // A displayed ad cannot be shown again, so the slot stops counting
                                // as ready; the reference stays until dismissal.
                                setInterstitialLoaded(false);
                                adState = "StrOpen";
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Clearing the reference lets the next show call start a fresh
                                // load for this slot.
                                setInterstitialAd(null);
                                setInterstitialLoaded(false);
                                adState = "StrClosed";
                                if (getAdCallback() != null) {
                                    // Runs after the slot and adState are reset, so a show call
                                    // made from the callback sees the closed state.
                                    getAdCallback().onComplete();
                                }

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                String message = "--Inter 1--" + " onError : " + adError.getErrorMessage();
                                // A failed load empties the slot, so the next load or show call
                                // tries again.
                                setInterstitialLoaded(false);
                                setInterstitialAd(null);
                                adState = "StrClosed";
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                setInterstitialLoaded(true);

                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                //not implemented
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                //not implemented
                            }
                        };
                        // Loading is asynchronous; its outcome arrives only through the listener
                        // attached in this config.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same lifecycle as loadInterstitial, but for the recent slot's own flag and reference; it
     * shares adState and adCallback and uses the same unit id, so it holds a second ad ready for
     * when the primary one is used.
     */
    public static void loadRecentInterstitial(Context context) {
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            try {
                if (null == recentInterstitialAd && !recentLoaded) {
                    try {
                        recentInterstitialAd = new InterstitialAd(context, BasicAppController.fbInterstitialUnitId);
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                setRecentLoaded(false);
                                adState = "StrOpen";
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                setRecentInterstitialAd(null);
                                setRecentLoaded(false);
                                adState = "StrClosed";
                                if (getAdCallback() != null) {
                                    getAdCallback().onComplete();
                                }

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                String message = "--Inter 2--" + " onError : " + adError.getErrorMessage();
                                setRecentLoaded(false);
                                setRecentInterstitialAd(null);
                                adState = "StrClosed";
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                setRecentLoaded(true);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                //not implemented
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                //not implemented
                            }
                        };
                        recentInterstitialAd.loadAd(recentInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counter-gated show with a no-op callback, for calls that need nothing to run after the ad.
     */
    public static void showDefaultInterstitial(Context context) {
        showInterstitialWithCounter(context, () -> {

        });
    }


    /**
     * Tries an ad on every call, without the counter. When fbLoading is on, context must be an
     * Activity, because it is cast for the loading dialog.
     */
    public static void showInterstitial(Context context, AdCallback adCallback) {
        InterstitialAdManager.adCallback = adCallback;
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            // Runs first so an expired ad fails the readiness checks below and its slot can be
            // refilled.
            dropExpiredAds();
            if (null != interstitialAd && interstitialLoaded && adState.equals("StrClosed")) {
                if (null != interstitialAd && interstitialAd.isAdLoaded()) {
                    if (BasicAppController.fbLoading.equalsIgnoreCase("on")) {
                        showRecentLoadingDialog((Activity) context);
                        // The ad may be dismissed, fail or be cleared during the delay, so the
                        // runnable checks again before showing. loadingDelayMillis must parse as an int,
                        // or NumberFormatException is thrown.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissRecentLoadingDialog((Activity) context);
                                if (null != interstitialAd && interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                }

                            }
                        }, Integer.parseInt(BasicAppController.loadingDelayMillis));
                    } else {
                        if (null != interstitialAd && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                    }

                }
                // After the primary slot is used, the recent one is loaded if empty, so the next
                // call has an ad ready.
                if (null == recentInterstitialAd) {
                    loadRecentInterstitial(context);
                }
            } else if (null != recentInterstitialAd && recentLoaded && adState.equals("StrClosed")) {
                if (null != recentInterstitialAd && recentInterstitialAd.isAdLoaded()) {
                    if (BasicAppController.fbLoading.equalsIgnoreCase("on")) {
                        showRecentLoadingDialog((Activity) context);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissRecentLoadingDialog((Activity) context);
                                if (null != recentInterstitialAd && recentInterstitialAd.isAdLoaded()) {
                                    recentInterstitialAd.show();
                                }
                            }
                        }, Integer.parseInt(BasicAppController.loadingDelayMillis));
                    } else {
                        if (null != recentInterstitialAd && recentInterstitialAd.isAdLoaded()) {
                            recentInterstitialAd.show();
                        }
                    }
                }
                // Mirror case: the recent slot was used, so the primary one is refilled.
                if (null == interstitialAd) {
                    loadInterstitial(context);
                }
            } else {
                // Neither slot is ready: the primary load starts (no effect if one is already
                // pending) and an app open ad is shown instead.
                loadInterstitial(context);
                BasicAppController.showAppOpenAd();
            }
        } else {
            // With ads off the callback completes at once, so the caller's next step still runs.
            if (adCallback != null) {
                adCallback.onComplete();
            }
        }
    }

    /**
     * Like showInterstitial, but only every interCount-th call tries an ad; the others
     * complete the callback at once. A divisor of zero skips ads entirely, which also avoids a
     * division by zero. Example: with 3, calls made at showCount 0, 3 and 6 try an ad, while 1, 2,
     * 4 and 5 do not.
     */
    public static void showInterstitialWithCounter(Context context, AdCallback adCallback) {

        InterstitialAdManager.adCallback = adCallback;
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            if (BasicAppController.interCount != 0) {
                // Only every n-th call tries to show an ad
                if (showCount % BasicAppController.interCount == 0) {
                    dropExpiredAds();
                    if (null != interstitialAd && interstitialLoaded && adState.equals("StrClosed")) {
                        if (null != interstitialAd && interstitialAd.isAdLoaded()) {
                            if (BasicAppController.fbLoading.equalsIgnoreCase("on")) {
                                showLoadingDialog((Activity) context);
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog((Activity) context);
                                        if (null != interstitialAd && interstitialAd.isAdLoaded()) {
                                            interstitialAd.show();
                                        }

                                    }
                                }, Integer.parseInt(BasicAppController.loadingDelayMillis));
                            } else {
                                if (null != interstitialAd && interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                }
                            }

                        }
                        if (null == recentInterstitialAd) {
                            loadRecentInterstitial(context);
                        }
                    } else if (null != recentInterstitialAd && recentLoaded && adState.equals("StrClosed")) {
                        if (null != recentInterstitialAd && recentInterstitialAd.isAdLoaded()) {
                            if (BasicAppController.fbLoading.equalsIgnoreCase("on")) {
                                showLoadingDialog((Activity) context);
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog((Activity) context);
                                        if (null != recentInterstitialAd && recentInterstitialAd.isAdLoaded()) {
                                            recentInterstitialAd.show();
                                        }
                                    }
                                }, Integer.parseInt(BasicAppController.loadingDelayMillis));
                            } else {
                                if (null != recentInterstitialAd && recentInterstitialAd.isAdLoaded()) {
                                    recentInterstitialAd.show();
                                }
                            }

                        }
                        if (null == interstitialAd) {
                            loadInterstitial(context);
                        }
                    } else {
                        loadInterstitial(context);
                        // Neither slot is ready, so InterstitialManager gets the same callback. This
                        // method does not call it here.
                        InterstitialManager.showInterstitial(context, adCallback);
                    }
                } else {
                    // Calls skipped by the counter complete the callback immediately.
                    if (adCallback != null) {
                        adCallback.onComplete();
                    }
                }
                // Incremented whether or not an ad was tried, so the cadence counts calls rather
                // than ads shown.
                showCount++;
            } else {
                if (adCallback != null) {
                    adCallback.onComplete();
                }
            }
        } else {
            if (adCallback != null) {
                adCallback.onComplete();
            }
        }
    }

    /**
     * Each setter returns the value it stores; the listeners call them only for the assignment.
     */
    public static boolean setInterstitialLoaded(boolean interstitialLoaded) {
        InterstitialAdManager.interstitialLoaded = interstitialLoaded;
        return interstitialLoaded;
    }

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static InterstitialAd setInterstitialAd(InterstitialAd interstitialAd) {
        InterstitialAdManager.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    public static AdCallback getAdCallback() {
        return adCallback;
    }

    public static boolean setRecentLoaded(boolean recentLoaded) {
        InterstitialAdManager.recentLoaded = recentLoaded;
        return recentLoaded;
    }


    public static InterstitialAd getRecentInterstitialAd() {
        return recentInterstitialAd;
    }

    public static InterstitialAd setRecentInterstitialAd(InterstitialAd recentInterstitialAd) {
        InterstitialAdManager.recentInterstitialAd = recentInterstitialAd;
        return recentInterstitialAd;
    }

    /**
     * Public entry point to dismissLoadingDialog; hideRecentLoadingDialog does the same for the
     * recent dialog.
     */
    public static void hideLoadingDialog(Activity activity) {
        dismissLoadingDialog(activity);
    }

    public static void hideRecentLoadingDialog(Activity activity) {
        dismissRecentLoadingDialog(activity);
    }


    /**
     * An ad the SDK no longer reports as loaded (expired) empties its slot, so the other slot is
     * tried and this one loads again.
     */
    private static void dropExpiredAds() {
        // Only a slot flagged loaded is checked, so a slot with a pending load (reference set,
        // flag false) is left alone.
        if (null != interstitialAd && interstitialLoaded && !interstitialAd.isAdLoaded()) {
            setInterstitialAd(null);
            setInterstitialLoaded(false);
        }
        if (null != recentInterstitialAd && recentLoaded && !recentInterstitialAd.isAdLoaded()) {
            setRecentInterstitialAd(null);
            setRecentLoaded(false);
        }
    }

    /**
     * For a finishing or destroyed activity the field is only cleared; the dialog goes with the
     * activity's window. Otherwise the field is cleared only after an actual dismiss, so a dialog
     * that is not showing stays referenced.
     */
    public static void dismissLoadingDialog(Activity activity) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } else {
            loadingDialog = null;
        }
    }

    /**
     * Same rules as dismissLoadingDialog, applied to recentLoadingDialog.
     */
    public static void dismissRecentLoadingDialog(Activity activity) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (recentLoadingDialog != null) {
                if (recentLoadingDialog.isShowing()) {
                    recentLoadingDialog.dismiss();
                    recentLoadingDialog = null;
                }
            }
        } else {
            recentLoadingDialog = null;
        }
    }

    /**
     * Full-screen, non-cancelable dialog that covers the delay before show. The visible display
     * frame sets the view's minimum size; a factor of 1.0 means full width and height. A dialog
     * already held in loadingDialog is dismissed first.
     */
    public static void showLoadingDialog(Activity activity) {
        dismissLoadingDialog(activity);
        Rect displayRectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        // The content view is passed only as the inflation parent so the layout's root parameters
        // resolve; with attachToRoot false the view is not added to the activity.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_fb, viewGroup, false);
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 1.0f));
        dialogView.setMinimumHeight((int) (displayRectangle.height() * 1.0f));
        builder1.setView(dialogView);
        loadingDialog = builder1.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // Shown before the caller posts its delayed runnable, so that runnable's dismiss finds
        // this dialog in loadingDialog.
        loadingDialog.show();
    }

    /**
     * Built the same way as showLoadingDialog, but with the dialog_loading_fb_recent layout and
     * its own field, so the two dialogs are tracked and dismissed separately.
     */
    public static void showRecentLoadingDialog(Activity activity) {
        dismissRecentLoadingDialog(activity);
        Rect displayRectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_fb_recent, viewGroup, false);
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 1.0f));
        dialogView.setMinimumHeight((int) (displayRectangle.height() * 1.0f));
        builder1.setView(dialogView);
        recentLoadingDialog = builder1.create();
        recentLoadingDialog.setCanceledOnTouchOutside(false);
        recentLoadingDialog.setCancelable(false);

        recentLoadingDialog.show();
    }

}
