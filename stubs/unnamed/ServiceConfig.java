/* Stand-in for the ad SDK's service configuration object; only its type is used here. */
package unnamed;

public class ServiceConfig {
}
