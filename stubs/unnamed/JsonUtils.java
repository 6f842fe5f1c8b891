/* Stand-in for the ad SDK's JSON helper. */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The object under key, put there first when there is none. */
    public static JSONObject getOrCreateObject(JSONObject json, String key) throws JSONException {
        JSONObject object = json.optJSONObject(key);
        if (object == null) {
            object = new JSONObject();
            json.put(key, object);
        }
        return object;
    }
}
