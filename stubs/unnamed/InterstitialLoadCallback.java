/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under the name the code uses. */
package unnamed;

public abstract class InterstitialLoadCallback {

    public void onAdLoaded(InterstitialAdHandle interstitialAd) {
    }

    public void onAdFailedToLoad(LoadError loadError) {
    }
}
