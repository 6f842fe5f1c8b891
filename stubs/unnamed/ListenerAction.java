/* Stand-in for the ad SDK's action run on each listener of a ListenerSet. */
package unnamed;

public interface ListenerAction {
    void apply(Object listener);
}
