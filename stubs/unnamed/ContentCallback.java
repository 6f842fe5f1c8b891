/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback under the name InterstitialManager
 * uses.
 */
package unnamed;

public abstract class ContentCallback {

    public void onAdShowed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError showError) {
    }
}
