/* Stand-in for the Google Mobile Ads custom-event interstitial listener; only its type is used here. */
package unnamed;

public interface MediationEventHandler {
}
