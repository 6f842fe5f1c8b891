/* Stand-in for the ad SDK's adapter creator handed to the rewarded-ad creator (renamed en2); only its type is used here. */
package unnamed;

public interface en2 {
}
