/*
 * Stand-in for Google Mobile Ads' AdLoader (native ads) under its obfuscated name: no network.
 * new eg0.a(context, unit).c(onNativeAd).e(listener).a() builds it, a(request) loads. An empty ad
 * unit id fails as the SDK would (listener g on the main thread); any other hands one plain test
 * native ad (su0) naming its unit to the native callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adstandin.StandInScreen;

public class eg0 {

    private final String adUnitId;
    private final su0.c onNativeAd;
    private final cg0 listener;

    eg0(String adUnitId, su0.c onNativeAd, cg0 listener) {
        this.adUnitId = adUnitId;
        this.onNativeAd = onNativeAd;
        this.listener = listener;
    }

    public void a(AdRequest request) {
        StandInScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.g(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty"));
                }
            } else if (onNativeAd != null) {
                onNativeAd.a(new su0(adUnitId, listener));
            }
        });
    }

    public static class a {
        private final String adUnitId;
        private su0.c onNativeAd;
        private cg0 listener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a c(su0.c onNativeAd) {
            this.onNativeAd = onNativeAd;
            return this;
        }

        public a e(cg0 listener) {
            this.listener = listener;
            return this;
        }

        public eg0 a() {
            return new eg0(adUnitId, onNativeAd, listener);
        }
    }
}
