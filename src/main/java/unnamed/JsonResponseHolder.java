/*
 * Immutable pair of a JSONObject and a ServerResponse, set once in the constructor and read
 * through the getters.
 */
package unnamed;

import com.lorberia.globalvideocall.Model.response.ServerResponse;

import org.json.JSONObject;

public final class JsonResponseHolder {

    public final JSONObject json;
    public final ServerResponse response;

    public JsonResponseHolder(JSONObject json, ServerResponse response) {
        this.json = json;
        this.response = response;
    }

    public final ServerResponse getResponse() {
        return this.response;
    }

    public final JSONObject getJson() {
        return this.json;
    }
}
