/*
 * Stand-in for Google Mobile Ads' AdLoader (native ads): no network. An empty ad unit id fails as
 * the SDK would (onAdFailedToLoad on the main thread); any other hands one plain test native ad
 * naming its unit to the native callback.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import adstandin.StandInScreen;

public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAd;
    private final AdListener listener;

    AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener onNativeAd, AdListener listener) {
        this.adUnitId = adUnitId;
        this.onNativeAd = onNativeAd;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandInScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty"));
                }
            } else if (onNativeAd != null) {
                onNativeAd.onNativeAdLoaded(new NativeAd(adUnitId, listener));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAd;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAd) {
            this.onNativeAd = onNativeAd;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, onNativeAd, listener);
        }
    }
}
