/*
 * Stand-in for Facebook Audience Network's InterstitialAd: no network. A load with an empty
 * placement id fails; any other loads one plain test ad that names its placement. show() opens it
 * as a full-screen dialog with a Close button. Callbacks come on the main thread in the SDK's
 * order: loaded or error; displayed, impression; dismissed.
 */
package com.facebook.ads;

import android.content.Context;

import adstandin.StandInScreen;

public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        StandInScreen.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "Invalid placement id"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /** Returns false when the ad is not loaded or there is no screen to show it on. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        return StandInScreen.show(StandInScreen.activityFor(context), "Test ad: " + placementId,
                () -> {
                    listener.onInterstitialDisplayed(this);
                    listener.onLoggingImpression(this);
                },
                () -> listener.onInterstitialDismissed(this));
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(adListener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
