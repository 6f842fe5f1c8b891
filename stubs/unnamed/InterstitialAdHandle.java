/*
 * Stand-in for Google Mobile Ads' InterstitialAd under the name the code uses: no network. A load
 * with an empty ad unit id fails as the SDK would; any other loads one plain test ad that names
 * its unit. show() opens it as a full-screen dialog with a Close button; callbacks come on the
 * main thread in the SDK's order: showed, impression; dismissed (or failed to show).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adstandin.StandInScreen;

public class InterstitialAdHandle {

    private final String adUnitId;
    private ContentCallback contentCallback;

    InterstitialAdHandle(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback loadCallback) {
        StandInScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAdHandle(adUnitId));
            }
        });
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        ContentCallback callback = contentCallback != null ? contentCallback : new ContentCallback() {
        };
        boolean shown = StandInScreen.show(activity, "Test ad: " + adUnitId, () -> {
            callback.onAdShowed();
            callback.onAdImpression();
        }, callback::onAdDismissed);
        if (!shown) {
            StandInScreen.post(() -> callback.onAdFailedToShow(new ShowError(ShowError.NOT_READY, "The app is not in the foreground")));
        }
    }
}
