/* Stand-in for Google Mobile Ads' AdLoadCallback, which the full-screen ads' load callbacks extend. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadError) {
    }
}
