/*
 * Stand-in for Volley's NetworkResponse under the name the app uses; it is Volley's own class.
 */
package unnamed;

import com.android.volley.NetworkResponse;

public class NetworkResult extends NetworkResponse {

    public NetworkResult(NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
    }
}
