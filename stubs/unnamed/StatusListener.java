/* Stand-in for the ad SDK's status listener; only its type is used here. */
package unnamed;

public interface StatusListener {
}
