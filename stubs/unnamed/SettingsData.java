/* Stand-in for the ad SDK's settings data; only its type is used here. */
package unnamed;

public interface SettingsData {
}
