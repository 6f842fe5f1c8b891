/*
 * Stand-in for the Facebook SDK's app events logger under its obfuscated name: a(context)
 * activates app events. Accepts the call; no network.
 */
package com.facebook.appevents;

import android.content.Context;

public final class g {

    private g() {
    }

    public static void a(Context context) {
    }
}
