/*
 * Stand-in for Volley's StringRequest under the name the app uses; it is Volley's own class, with
 * the app's callbacks. Callers override getBody and getBodyContentType as with Volley.
 */
package unnamed;

import com.android.volley.toolbox.StringRequest;

public class PostStringRequest extends StringRequest {

    public PostStringRequest(int method, String url, Responses.Success<String> listener, Responses.Failure failure) {
        super(method, url, listener, Responses.errorListener(failure));
    }
}
