/* Stand-in for the ad SDK's success callback. */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object result);
}
