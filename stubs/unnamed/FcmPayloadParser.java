/* Stand-in for the push SDK's payload reader: the launch URL of a push and whether launch URLs are suppressed. */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONObject;

public final class FcmPayloadParser {
    private final Context context;
    private final JSONObject payload;

    public FcmPayloadParser(Context context, JSONObject payload) {
        this.context = context;
        this.payload = payload;
    }

    /** The "u" of the payload's "custom" object, or null when it has none. */
    public Uri getUri() {
        JSONObject custom = NotificationUtils.custom(payload);
        String url = custom.optString("u", "").trim();
        return url.isEmpty() ? null : Uri.parse(url);
    }

    /** The app's manifest meta-data com.onesignal.suppressLaunchURLs. */
    public boolean isSuppressed() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("com.onesignal.suppressLaunchURLs");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
