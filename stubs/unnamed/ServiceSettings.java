/* Stand-in for the ad SDK's settings object; only its type is used here. */
package unnamed;

public class ServiceSettings {
}
