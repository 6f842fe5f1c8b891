/* Stand-in for the ad SDK's ad event listener; it is a ListenerOwner. */
package unnamed;

public interface AdEventListener extends ListenerOwner {
}
