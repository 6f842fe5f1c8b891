/*
 * Stand-in for Facebook Audience Network's NativeAdBase: no network. A load with an empty
 * placement id fails; any other loads one plain test ad whose texts name its placement. Callbacks
 * come on the main thread in the SDK's order: media downloaded, loaded (or error); registering a
 * view logs the impression, and a tap on a clickable view reports a click.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import adstandin.StandInScreen;

public abstract class NativeAdBase implements Ad {

    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private final List<View> registered = new ArrayList<>();

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        // Always false here; the SDK returns true once a loaded ad has expired.
        return false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        StandInScreen.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "Invalid placement id"));
            } else {
                loaded = true;
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Test ad";
    }

    public String getAdBodyText() {
        return "Test ad for " + placementId;
    }

    public String getAdSocialContext() {
        return placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    void register(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        unregisterView();
        if (mediaView != null) {
            // A flat colour stands in for the ad's image, which the SDK would draw in this view.
            mediaView.setBackgroundColor(Color.rgb(66, 103, 178));
        }
        if (iconView != null) {
            iconView.setBackgroundColor(Color.rgb(255, 152, 0));
        }
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
            registered.add(view);
        }
        // The impression is reported right after registering, whether or not the view is on
        // screen; the SDK waits until the ad is shown.
        StandInScreen.post(() -> listener.onLoggingImpression(this));
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    public class NativeLoadAdConfigBuilder {
        private NativeAdListener adListener;

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(adListener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
