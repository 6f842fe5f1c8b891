/* Stand-in for the Google Mobile Ads mediation callbacks of a native custom event; only its type is used here. */
package unnamed;

public interface MediationCallbacks {
}
