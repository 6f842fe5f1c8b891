/* Stand-in for the ad SDK's analytics object; only its type is used here. */
package unnamed;

public class ServiceAnalytics {
}
