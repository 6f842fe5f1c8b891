/* Stand-in for the Google Mobile Ads mediation listener that a custom-event adapter reports to; only its type is used here. */
package unnamed;

public interface MediationListener {
}
