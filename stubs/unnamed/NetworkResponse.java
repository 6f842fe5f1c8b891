/*
 * Stand-in for Volley's NetworkResponse under the name the home screen uses; it is Volley's own
 * class.
 */
package unnamed;

public class NetworkResponse extends com.android.volley.NetworkResponse {

    public NetworkResponse(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
    }
}
