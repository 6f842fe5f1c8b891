/* Stand-in for the ad SDK's time source; only its type is used here. */
package unnamed;

public class TimeSource {
}
