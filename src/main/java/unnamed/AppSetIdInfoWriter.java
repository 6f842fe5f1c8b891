/*
 * Writes an app set ID and its scope into the "pii" object of a JSON signal, under the keys pvid
 * and pvid_s.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSetIdInfoWriter implements SignalWriter {

    public final String appSetId;

    public final int scope;

    public AppSetIdInfoWriter(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override
    public final void writeTo(Object obj) {
        JSONObject json = (JSONObject) obj;
        // Nothing is written when the ID is null or empty, or when the scope is -1.
        if (!TextUtils.isEmpty(this.appSetId) && this.scope != -1) {
            try {
                JSONObject piiObject = JsonUtils.getOrCreateObject(json, "pii");
                piiObject.put("pvid", this.appSetId);
                piiObject.put("pvid_s", this.scope);
            } catch (JSONException e) {
                // A JSON failure is logged rather than thrown, so the caller never sees an
                // exception from this method.
                SdkLog.logError("Failed putting gms core app set ID info.", e);
            }
        }
    }
}
