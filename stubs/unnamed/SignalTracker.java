/* Stand-in for the ad SDK's signal tracker; only its type is used here. */
package unnamed;

public class SignalTracker {
}
