/* Stand-in for the ad SDK's ad load listener; only its type is used here. */
package unnamed;

public interface AdLoadListener {
}
