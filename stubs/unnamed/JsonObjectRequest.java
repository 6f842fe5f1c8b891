/*
 * Stand-in for Volley's JsonObjectRequest under the name the home screen uses, with the
 * obfuscated names of its body methods: m() is getBodyContentType and l() is getBody. It is a
 * Volley request; the reply is parsed as Volley's JsonObjectRequest does, and its error listener
 * gets the error as the VolleyError of these names.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    private final Response.Listener<JSONObject> listener;
    private final String requestBody;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            ErrorListener errorListener) {
        super(method, url, errorListener == null ? null : error -> errorListener.onErrorResponse(VolleyError.of(error)));
        this.listener = listener;
        requestBody = jsonRequest == null ? null : jsonRequest.toString();
    }

    public String m() {
        return "application/json; charset=utf-8";
    }

    public byte[] l() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return m();
    }

    @Override
    public byte[] getBody() {
        return l();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
