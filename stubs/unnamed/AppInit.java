/*
 * Stand-in for an SDK initialiser the splash calls (analytics): accepts the call; no network.
 */
package unnamed;

import android.content.Context;

public final class AppInit {

    private AppInit() {
    }

    public static void initialize(Context context) {
    }
}
