/*
 * Stand-in for Volley's JsonObjectRequest under the name the app uses; it is Volley's own class,
 * with the app's callbacks.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class JsonConfigRequest extends JsonObjectRequest {

    public JsonConfigRequest(int method, String url, JSONObject jsonRequest,
                             Responses.Success<JSONObject> listener, Responses.Failure failure) {
        super(method, url, jsonRequest, listener, Responses.errorListener(failure));
    }
}
