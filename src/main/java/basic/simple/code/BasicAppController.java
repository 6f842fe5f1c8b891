/*
 * Keeps one app open ad for the whole process and tracks the last started activity, while also
 * holding process-wide ad settings as static fields. onActivityStarted records the current
 * activity, which loadAppOpenAd uses as the load context and showAppOpenAd uses as the show
 * target. showAppOpenAd shows the ad only when InterstitialAdManager.adState is "StrClosed" and an
 * ad is loaded, optionally behind a loading dialog for loadingDelayMillis. Its full-screen
 * callbacks switch adState between "StrOpen" and "StrClosed", clear the stored ad and reload it
 * unless adsOnOff is "off". When no ad can be shown and customAdStatus is "on", a promo dialog
 * appears instead. onCreate registers the lifecycle callbacks and starts the ad SDKs, and each
 * return to the foreground hands the current activity to InterstitialAdManager.
 */
package basic.simple.code;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import unnamed.AlternatePromoDialog;
import unnamed.Colors;
import unnamed.InterstitialAdManager;
import unnamed.Layouts;
import unnamed.QuizDialog;
import unnamed.Styles;

public class BasicAppController extends Application implements
        Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Compared case-insensitively with "on"; only then does openUrlInBrowser act, and only then
     * can showAppOpenAd's fallback branch show a promo dialog.
     */
    public static String customAdStatus = "off";
    /**
     * When "on", showAppOpenAd first shows the loading dialog and waits loadingDelayMillis before
     * showing the ad; any other value shows the ad at once.
     */
    public static String loadingDelayStatus = "on";
    /**
     * Chooses AlternatePromoDialog over QuizDialog in showAppOpenAd's fallback branch; it is false
     * until something sets it.
     */
    public static boolean useAlternatePromoDialog;

    /**
     * Overwritten by every onActivityStarted, so it holds the most recently started activity and
     * stays null until the first one starts; onMoveToForeground and loadAppOpenAd dereference or
     * pass it without a null check.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity = null;

    /**
     * The single loaded ad; null means none is held, and isAdAvailable checks nothing else.
     */
    public static AppOpenAd appOpenAd = null;

    /**
     * Only one dialog is tracked; showLoadingDialog dismisses an earlier one before it replaces
     * this reference.
     */
    public static Dialog loadingDialog;
    /**
     * Set true in onAdShowedFullScreenContent and false on dismissal, so showAppOpenAd will not
     * start a second show while one is on screen.
     */
    public static boolean adShowing = false;
    /**
     * loadAppOpenAd copies appOpenAdUnitId into this field on each request, and the request reads
     * the ad unit from this copy.
     */
    public static String pendingAdUnitId = "";

    public static AppOpenAd getAppOpenAd() {
        return appOpenAd;
    }

    public static AppOpenAd setAppOpenAd(AppOpenAd value) {
        appOpenAd = value;
        return appOpenAd;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static boolean setAdShowing(boolean value) {
        adShowing = value;
        return adShowing;
    }

    public static void hideLoadingDialog(Activity activityRef) {
        dismissLoadingDialog(activityRef);
    }

    /**
     * Dismisses any tracked dialog first and then stores the new dialog in loadingDialog, so that
     * only one dialog is referenced at a time.
     */
    public static void showLoadingDialog(Activity activityRef) {
        dismissLoadingDialog(activityRef);
        Rect bounds = new Rect();
        Window window = activityRef.getWindow();

        // The visible display frame leaves out the system bars; for example, a 1080x2400 screen
        // with an 80 px status bar gives a 1080x2320 frame.
        window.getDecorView().getWindowVisibleDisplayFrame(bounds);


        AlertDialog.Builder builder = new AlertDialog.Builder(activityRef, Styles.CustomAlertDialog);
        ViewGroup viewGroup = activityRef.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activityRef).inflate(Layouts.dialog_loading_fb_recent, viewGroup, false);


        // Both scales are 1.0, so the minimum size equals the frame; a scale of 0.5 would halve
        // it, and the int cast truncates the result to whole pixels.
        float widthScale = 1.0f;
        float heightScale = 1.0f;
        int widthPx = (int) (bounds.width() * widthScale);
        int heightPx = (int) (bounds.height() * heightScale);

        dialogView.setMinimumWidth(widthPx);
        dialogView.setMinimumHeight(heightPx);

        builder.setView(dialogView);
        BasicAppController.loadingDialog = builder.create();

        // Neither back nor an outside tap closes the dialog, so only dismissLoadingDialog removes
        // it.
        BasicAppController.loadingDialog.setCanceledOnTouchOutside(false);
        BasicAppController.loadingDialog.setCancelable(false);
        BasicAppController.loadingDialog.show();
    }

    /**
     * Does nothing for a destroyed or finishing activity, which leaves loadingDialog still
     * referenced; otherwise it dismisses and clears the dialog only if it is showing. The activity
     * is used only for this check.
     */
    public static void dismissLoadingDialog(Activity activityRef) {
        if (activityRef.isDestroyed() || activityRef.isFinishing()) {
            return;
        }

        if (BasicAppController.loadingDialog != null && BasicAppController.loadingDialog.isShowing()) {
            BasicAppController.loadingDialog.dismiss();
            BasicAppController.loadingDialog = null;
        }
    }

    /**
     * A loaded ad counts as available until it is dismissed or fails to show; there is no age
     * check.
     */
    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Returns early while an ad is held. Otherwise it requests a portrait app open ad with
     * currentActivity as the context. isAdAvailable turns true only in onAdLoaded, so each call
     * made while a load is in flight starts another request.
     */
    public static void loadAppOpenAd() {
        if (isAdAvailable()) {
            return;
        }

        pendingAdUnitId = appOpenAdUnitId;

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String errorMessage = "Recent App Open - onAdFailedToLoad : " + loadAdError.getMessage();
                // After a failed load the ad stays null, so the fallback branch of the next
                // showAppOpenAd call starts a new load.
                setAppOpenAd(null);
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                setAppOpenAd(ad);
            }
        };

        AppOpenAd.load(currentActivity, pendingAdUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Picks one of the two URL lists by coin flip and a random entry from it, then tries a Chrome
     * custom tab, then any ACTION_VIEW handler, and finally shows a toast. The chosen list must be
     * non-empty, because nextInt(0) throws IllegalArgumentException.
     */
    public static void openUrlInBrowser(Context context) {
        if (customAdStatus.equalsIgnoreCase("on")) {
            Toast.makeText(context, "Opening... Please wait...", Toast.LENGTH_SHORT).show();
            ArrayList<String> urls = new Random().nextBoolean() ? quizInterUrls : quizNativeUrls;
            String targetUrl = urls.get(new Random().nextInt(urls.size()));
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, Colors.chrome_tab_color));
            CustomTabsIntent customTabsIntent = builder.build();
            // Pinning the package makes launchUrl throw ActivityNotFoundException when Chrome is
            // absent, which leads to the plain browser fallback below.
            customTabsIntent.intent.setPackage("com.android.chrome");

            try {
                customTabsIntent.launchUrl(context, Uri.parse(targetUrl));
            } catch (ActivityNotFoundException e) {
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                // NEW_TASK lets the fallback start from a context that is not an activity, such as
                // the Application.
                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(context, "Supported browser not available!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Shows only when the state is "StrClosed", no ad is on screen and one is loaded. Otherwise it
     * may show a promo dialog, and it starts a load unless adsOnOff is "off".
     */
    public static void showAppOpenAd() {
        // The class-name test lowercases the name first, so any current activity whose local class
        // name contains "splash" in any letter case gets no ad.
        if (InterstitialAdManager.adState.equalsIgnoreCase("StrClosed") && !adShowing && isAdAvailable()) {
            // No app open ad over a splash screen or without a started activity
            if (currentActivity != null && !currentActivity.getLocalClassName().toLowerCase().contains("splash")) {
                boolean delayEnabled = loadingDelayStatus.equalsIgnoreCase("on");
                if (delayEnabled) {
                    showLoadingDialog(currentActivity);
                    // The delay comes from Integer.parseInt(loadingDelayMillis), and a non-numeric
                    // value throws NumberFormatException. When the delay ends, the runnable shows
                    // the ad on the activity that is current at that moment, which need not be the
                    // one that received the dialog.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog(getCurrentActivity());
                            FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // The ad must be cleared before reloading, because
                                    // loadAppOpenAd returns early while one is still held.
                                    setAppOpenAd(null);
                                    setAdShowing(false);
                                    if (!adsOnOff.equalsIgnoreCase("off")) {
                                        loadAppOpenAd();
                                    }
                                    // Resetting the state to "StrClosed" lets the next
                                    // showAppOpenAd call pass its first check again.
                                    InterstitialAdManager.adState = "StrClosed";
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    String errorMessage = "Recent App Open - onAdFailedToShowFullScreenContent : " + adError.getMessage();
                                    // A failed show does not reload here; with the ad now null,
                                    // the next showAppOpenAd call reaches its fallback branch,
                                    // which starts the load.
                                    setAppOpenAd(null);
                                    InterstitialAdManager.adState = "StrClosed";
                                }

                                @Override
                                public void onAdImpression() {}

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // While the state is "StrOpen", showAppOpenAd takes its
                                    // fallback branch, and the promo dialog there stays hidden
                                    // because it also needs "StrClosed".
                                    InterstitialAdManager.adState = "StrOpen";
                                    setAdShowing(true);
                                }
                            };
                            getAppOpenAd().setFullScreenContentCallback(fullScreenCallback);
                            getAppOpenAd().show(getCurrentActivity());
                        }
                    }, Integer.parseInt(loadingDelayMillis));
                } else {
                    // Without the delay, the same callbacks are attached and the ad is shown at
                    // once on currentActivity.
                    FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            setAppOpenAd(null);
                            setAdShowing(false);
                            if (!adsOnOff.equalsIgnoreCase("off")) {
                                loadAppOpenAd();
                            }
                            InterstitialAdManager.adState = "StrClosed";
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            String errorMessage = "Recent App Open - onAdFailedToShowFullScreenContent : " + adError.getMessage();
                            setAppOpenAd(null);
                            InterstitialAdManager.adState = "StrClosed";
                        }

                        @Override
                        public void onAdImpression() {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            InterstitialAdManager.adState = "StrOpen";
                            setAdShowing(true);
                        }
                    };
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    appOpenAd.show(currentActivity);
                }
            }
        } else {
            // This branch runs when the state is not "StrClosed", an ad is showing, or none is
            // loaded. Here the state is compared case-sensitively, so the promo appears only for
            // an exact "StrClosed" together with no shown or loaded ad.
            if (customAdStatus.equalsIgnoreCase("on") && InterstitialAdManager.adState.equals("StrClosed")) {
                if (useAlternatePromoDialog) {
                    new AlternatePromoDialog(currentActivity, null).show();
                } else {
                    new QuizDialog(currentActivity, null).show();
                }
            }
            // Loads in the fallback case so that a later call can find an ad; loadAppOpenAd itself
            // returns early if one is already held.
            if (!adsOnOff.equalsIgnoreCase("off")) {
                loadAppOpenAd();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android throws IllegalStateException if a WebView was already used in this process
            // before the suffix is set; the exception is caught and printed.
            try {
                WebView.setDataDirectorySuffix(Application.getProcessName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Activity callbacks keep currentActivity up to date, and the process lifecycle observer
        // drives onMoveToForeground.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The completion listener only walks the adapter map and formats one string per adapter;
        // it stores nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    String logMessage = String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency());
                }
            }
        });
        // Audience Network is initialised on its own, separately from the Google Mobile Ads SDK
        // above.
        AudienceNetworkAds.initialize(this);
    }

    /**
     * Runs on the process-wide ON_START, that is, each time the app comes to the foreground.
     * currentActivity must already be set here, because its class name is read directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        String logMessage = "onMoveToForeground: Show the ad (if available) when the app moves to foreground. : " + currentActivity.getLocalClassName();
        InterstitialAdManager.showInterstitialWithCounter(currentActivity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Blocks screenshots and screen recording of every activity
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * Each started activity becomes the target that the ad code loads from and shows on.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        String logMessage = "onActivityStarted : " + BasicAppController.currentActivity.getLocalClassName();
    }

    /**
     * The remaining fields are process-wide settings with defaults, and this class never writes
     * them; of these, it reads only appOpenAdUnitId, quizInterUrls, quizNativeUrls,
     * loadingDelayMillis and adsOnOff.
     */
    public static int interCount;
    public static String fbNativeUnitId = "";
    public static String fbNativeBannerUnitId = "";
    public static String fbInterstitialUnitId = "";
    public static String fbInterstitialSplashUnitId = "";
    public static String appOpenAdUnitId = "";
    public static String adxBannerUnitId = "";
    public static String adxInterUnitId = "";
    public static String adxInterSplashUnitId = "";
    public static String adxNativeUnitId = "";
    public static int nativeCount;
    public static ArrayList<String> quizInterUrls = new ArrayList<>();
    public static ArrayList<String> quizNativeUrls = new ArrayList<>();
    public static String extraScreensFlag = "off";
    public static String fbLoading = "on";
    public static String amSplashLoading = "on";
    /**
     * Read as milliseconds by showAppOpenAd; for example, "3000" keeps the loading dialog up for
     * three seconds before the ad shows.
     */
    public static String loadingDelayMillis = "3000";
    public static String fbSafeNativeLayout = "on";
    public static String configData = "";
    public static String screenCount = "";
    public static String videosDataUrl = "";
    public static String shortsVideoCount = "76";
    public static String shortsAdPosition = "5";
    public static String openRandomVcOrShorts = "off";
    public static String connectDummyVc = "off";
    public static String dontShowInterInExtraScreens = "off";
    public static String ver1DontShowScreens = "off";
    public static String ver2ShowAllScreens2ndTime = "off";
    public static String ver3ShowAllScreens1stTime = "off";
    public static String fakeCall = "off";
    public static String dummyRealRandomOpen = "off";
    public static String ugcVideoCall = "off";
    public static int blockedInterCount = 4;
    public static int blockedNativeCount = 4;
    public static String blockedQuizFlag = "off";
    public static String blockedExtraScreensFlag = "off";
    public static String blockedFbLoading = "on";
    public static String blockedAmLoading = "on";
    public static String blockedAmSplashLoading = "on";
    public static String blockedFbSafeNativeLayout = "on";
    public static String blockedFakeCall = "off";
    /**
     * The default "off" stops both showAppOpenAd and the dismissal callbacks from loading an app
     * open ad.
     */
    public static String adsOnOff = "off";
}
