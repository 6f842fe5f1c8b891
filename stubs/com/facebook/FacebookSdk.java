/*
 * Stand-in for the Facebook SDK's initialisation (analytics and sign-in): accepts the calls; no
 * network.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
    }

    public static void sdkInitialize(Context context) {
    }
}
