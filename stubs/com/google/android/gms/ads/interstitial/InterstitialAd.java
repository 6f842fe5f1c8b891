/*
 * Stand-in for Google Mobile Ads' InterstitialAd: no network. A load with an empty ad unit id
 * fails as the SDK would; any other loads one plain test ad that names its unit. show() opens it
 * as a full-screen dialog with a Close button; callbacks come on the main thread in the SDK's
 * order: showed, impression; dismissed (or failed to show).
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import adstandin.StandInScreen;

public class InterstitialAd {

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        StandInScreen.loadFullScreen(adUnitId, loadCallback, InterstitialAd::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        StandInScreen.showFullScreen(activity, adUnitId, fullScreenContentCallback);
    }
}
