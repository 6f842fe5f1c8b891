/*
 * Turns a push payload into a NotificationResult holding a browser intent for any URI in the
 * payload, plus a suppress flag. The class keeps no state, and a single shared INSTANCE is
 * provided.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.OSUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationFactory {

    public final NotificationResult createNotification(Context context, JSONObject jsonObject) throws JSONException {
        FcmPayloadParser fcmPayloadParser = new FcmPayloadParser(context, jsonObject);
        Uri uri = fcmPayloadParser.getUri();
        return new NotificationResult(context, createOpenUriIntent(uri), shouldSuppress(fcmPayloadParser.isSuppressed(), jsonObject));
    }

    public final Intent createOpenUriIntent(Uri uri) {
        // With no URI there is no intent, so the result carries null.
        return uri == null ? null : OSUtils.openURLInBrowserIntent(uri);
    }

    public final boolean shouldSuppress(boolean suppress, JSONObject jsonObject) {
        // The non-short-circuit | runs extract even when suppress is already true. A non-null
        // extract result alone also suppresses.
        return suppress | (NotificationUtils.extract(jsonObject) != null);
    }

    public static final NotificationFactory INSTANCE = new NotificationFactory();
}
