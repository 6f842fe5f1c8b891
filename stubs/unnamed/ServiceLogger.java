/* Stand-in for the ad SDK's logger; only its type is used here. */
package unnamed;

public class ServiceLogger {
}
