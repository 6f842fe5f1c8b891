/* Stand-in for the ad SDK's adapter creator handed to the rewarded-ad creator; only its type is used here. */
package unnamed;

public interface AdapterCreator {
}
