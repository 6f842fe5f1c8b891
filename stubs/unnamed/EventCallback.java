/* Stand-in for the ad SDK's event callback; only its type is used here. */
package unnamed;

public interface EventCallback {
}
