/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under the name the code uses. */
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialLoadCallback {

    public void onAdLoaded(InterstitialAdHandle interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadError) {
    }
}
