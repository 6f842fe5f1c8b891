/*
 * Stand-in for Volley's VolleyError under the name the app uses: it carries the Volley error it
 * wraps and the server's response, if one came.
 */
package unnamed;

import com.android.volley.VolleyError;

public class RequestError extends Exception {
    public final NetworkResult networkResponse;

    public RequestError(VolleyError cause) {
        super(cause.getMessage(), cause);
        networkResponse = cause.networkResponse == null ? null : new NetworkResult(cause.networkResponse);
    }

    static RequestError of(VolleyError error) {
        return error instanceof com.android.volley.ServerError ? new ServerError(error) : new RequestError(error);
    }
}
