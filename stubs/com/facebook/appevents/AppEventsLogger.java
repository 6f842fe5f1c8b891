/*
 * Stand-in for the Facebook SDK's app events logger: activateApp accepts the call; no network.
 */
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }
}
