/* Stand-in for the ad SDK's listener configuration; only its type is used here. */
package unnamed;

public class ListenerConfig {
}
