/*
 * Stand-in for Volley's VolleyError as the home screen's request hands it on: the Volley error
 * it wraps and the server's response, if one came.
 */
package unnamed;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;

    public VolleyError(com.android.volley.VolleyError cause) {
        super(cause.getMessage(), cause);
        networkResponse = cause.networkResponse == null ? null : new NetworkResponse(cause.networkResponse);
    }

    static VolleyError of(com.android.volley.VolleyError error) {
        return error instanceof com.android.volley.ServerError ? new g20(error) : new VolleyError(error);
    }
}
