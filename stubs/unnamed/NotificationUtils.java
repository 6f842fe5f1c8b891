/* Stand-in for the push SDK's payload helper: a push's in-app message preview id. */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationUtils {
    private NotificationUtils() {
    }

    /** The payload's "custom" object, sent as an object or as JSON text; empty when absent. */
    static JSONObject custom(JSONObject payload) {
        Object custom = payload.opt("custom");
        if (custom instanceof JSONObject) {
            return (JSONObject) custom;
        }
        try {
            return custom instanceof String ? new JSONObject((String) custom) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The in-app message preview id in custom.a, or null when the push is no preview. */
    public static String extract(JSONObject payload) {
        JSONObject additional = custom(payload).optJSONObject("a");
        return additional == null ? null : additional.optString("os_in_app_message_preview_id", null);
    }
}
