/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback under the name BasicAppController
 * uses: shown, the impression (onContentEvent), dismissed, failed to show.
 */
package unnamed;

public abstract class FullScreenCallback {

    public void onShown() {
    }

    public void onContentEvent() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(ShowError showError) {
    }
}
