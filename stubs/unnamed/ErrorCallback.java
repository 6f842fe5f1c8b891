/* Stand-in for the ad SDK's error callback. */
package unnamed;

public interface ErrorCallback {
    void onError();
}
