/* Stand-in for the ad SDK's mediation configuration entry; only its type is used here. */
package unnamed;

public interface MediationConfig {
}
