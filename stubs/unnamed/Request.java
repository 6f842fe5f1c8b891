/*
 * Stand-in for Volley's Request under the name the home screen uses; it is Volley's own class,
 * whose error listener hands the error on as the VolleyError of these names.
 */
package unnamed;

public abstract class Request<T> extends com.android.volley.Request<T> {

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    protected Request(int method, String url, ErrorListener listener) {
        super(method, url, listener == null ? null : error -> listener.onErrorResponse(VolleyError.of(error)));
    }
}
