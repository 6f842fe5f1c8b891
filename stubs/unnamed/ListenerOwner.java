/* Stand-in for the ad SDK's listener that takes one result. */
package unnamed;

public interface ListenerOwner {
    void onResult(Object result);
}
