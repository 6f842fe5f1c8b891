/*
 * Stand-in for Volley's DefaultRetryPolicy under the name the home screen uses; it is Volley's own
 * class.
 */
package unnamed;

public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
