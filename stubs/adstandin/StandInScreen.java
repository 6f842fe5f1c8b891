/*
 * Stand-in helper shared by the ad-network stand-ins (Google Mobile Ads in
 * com.google.android.gms.ads, Facebook Audience Network in com.facebook.ads): no network. It
 * delivers callbacks on the main thread and shows a full-screen ad as a plain dialog that names its
 * unit and has a Close button.
 */
package adstandin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Function;

public final class StandInScreen {

    private static Activity top;
    private static Application tracked;

    private StandInScreen() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Follows the started activity, so an ad built from one screen can show over a later one. */
    public static void track(Context context) {
        if (tracked == context.getApplicationContext() || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        tracked = (Application) context.getApplicationContext();
        top = null;
        tracked.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    public void onActivityCreated(Activity activity, Bundle state) {
                    }

                    public void onActivityStarted(Activity activity) {
                        top = activity;
                    }

                    public void onActivityResumed(Activity activity) {
                        top = activity;
                    }

                    public void onActivityPaused(Activity activity) {
                    }

                    public void onActivityStopped(Activity activity) {
                    }

                    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                    }

                    public void onActivityDestroyed(Activity activity) {
                        if (top == activity) {
                            top = null;
                        }
                    }
                });
    }

    /** The activity in front, as the SDK shows its own screen there; the given one when none is tracked. */
    public static Activity activityFor(Context context) {
        if (top != null) {
            return top;
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Shows the ad over the activity; onShown runs once it is on screen, onClosed after Close.
     * Returns false when there is no activity to show it over.
     */
    public static boolean show(Activity activity, String label, Runnable onShown, Runnable onClosed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.rgb(33, 33, 33));
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setText(label);
        Button close = new Button(activity);
        close.setText("Close");
        page.addView(text);
        page.addView(close);
        dialog.setContentView(page);
        dialog.setCancelable(false);
        close.setOnClickListener(v -> {
            dialog.dismiss();
            onClosed.run();
        });
        dialog.show();
        post(onShown);
        return true;
    }

    /**
     * Loads a Google full-screen ad on the main thread: an empty ad unit id fails as the SDK
     * would; any other hands the callback the ad that newAd makes for the unit.
     */
    public static <AdT> void loadFullScreen(String adUnitId, AdLoadCallback<AdT> loadCallback, Function<String, AdT> newAd) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty"));
            } else {
                loadCallback.onAdLoaded(newAd.apply(adUnitId));
            }
        });
    }

    /**
     * Shows a Google full-screen ad and calls back in the SDK's order: showed, impression;
     * dismissed, or failed to show when there is no activity to show it over.
     */
    public static void showFullScreen(Activity activity, String adUnitId, FullScreenContentCallback fullScreenContentCallback) {
        FullScreenContentCallback callback = fullScreenContentCallback != null ? fullScreenContentCallback : new FullScreenContentCallback() {
        };
        boolean shown = show(activity, "Test ad: " + adUnitId, () -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }, callback::onAdDismissedFullScreenContent);
        if (!shown) {
            post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(FullScreenContentCallback.ERROR_CODE_APP_NOT_FOREGROUND, "The app is not in the foreground")));
        }
    }
}
