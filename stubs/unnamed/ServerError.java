/*
 * Stand-in for Volley's ServerError (the server answered with an error status) under the name
 * the app uses.
 */
package unnamed;

import com.android.volley.VolleyError;

public class ServerError extends RequestError {

    public ServerError(VolleyError cause) {
        super(cause);
    }
}
