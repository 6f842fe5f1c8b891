/* Stand-in for the ad SDK's owner of a result callback; only its type is used here. */
package unnamed;

public interface CallbackOwner {
}
