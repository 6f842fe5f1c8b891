/*
 * Stand-in for the Facebook SDK's initialisation (analytics and sign-in): accepts the calls; no
 * network.
 */
package unnamed;

import android.content.Context;

public final class FacebookInit {

    private FacebookInit() {
    }

    public static void setApplicationId(String id) {
    }

    public static void sdkInitialize(Context context) {
    }
}
