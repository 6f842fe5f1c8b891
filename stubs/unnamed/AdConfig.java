/* Stand-in for the ad SDK's ad configuration; only its type is used here. */
package unnamed;

public class AdConfig {
}
