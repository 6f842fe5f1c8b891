/* Stand-in for the push SDK's OSUtils: the one call the push helper makes. */
package com.onesignal;

import android.content.Intent;
import android.net.Uri;

public class OSUtils {
    public static Intent openURLInBrowserIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
