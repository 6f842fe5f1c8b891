/*
 * Stand-in for Volley's response callbacks under the names the app uses. Success is Volley's own
 * Response.Listener; Failure receives the error as a RequestError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class Responses {

    private Responses() {
    }

    public interface Success<T> extends Response.Listener<T> {
    }

    public interface Failure {
        void onErrorResponse(RequestError error);
    }

    /** Hands Volley's error on to the app's failure callback. */
    static Response.ErrorListener errorListener(Failure failure) {
        return failure == null ? null : (VolleyError error) -> failure.onErrorResponse(RequestError.of(error));
    }
}
