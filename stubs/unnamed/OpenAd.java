/*
 * Stand-in for Google Mobile Ads' AppOpenAd under the name the code uses: no network. A load with
 * an empty ad unit id fails as the SDK would; any other loads one plain test ad that names its
 * unit. show() opens it as a full-screen dialog with a Close button. Callbacks come on the main
 * thread in the SDK's order: shown, impression; dismissed (or failed to show).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adstandin.StandInScreen;

public class OpenAd {

    private final String adUnitId;
    private FullScreenCallback fullScreenCallback;

    OpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, LoadCallback loadCallback) {
        StandInScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty"));
            } else {
                loadCallback.onAdLoaded(new OpenAd(adUnitId));
            }
        });
    }

    public void setFullScreenCallback(FullScreenCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    public void show(Activity activity) {
        FullScreenCallback callback = fullScreenCallback != null ? fullScreenCallback : new FullScreenCallback() {
        };
        boolean shown = StandInScreen.show(activity, "Test ad: " + adUnitId, () -> {
            callback.onShown();
            callback.onContentEvent();
        }, callback::onDismissed);
        if (!shown) {
            StandInScreen.post(() -> callback.onFailedToShow(new ShowError(ShowError.NOT_READY, "The app is not in the foreground")));
        }
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(OpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadError) {
        }
    }
}
