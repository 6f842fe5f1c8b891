/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback: shown, the impression, clicked,
 * dismissed, failed to show.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public static final int ERROR_CODE_APP_NOT_FOREGROUND = 3;

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
