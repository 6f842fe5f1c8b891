/*
 * Stand-in for Google Mobile Ads' AdView (a banner): no network. A load with an empty ad unit id
 * fails as the SDK would; any other fills the view with one plain test banner that names its
 * unit. Callbacks on the main thread: loaded, then impression.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import adstandin.StandInScreen;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandInScreen.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty"));
                }
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Test ad: " + adUnitId);
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.rgb(230, 230, 230));
            banner.setTextColor(Color.BLACK);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(banner, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density), Gravity.CENTER));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }
}
