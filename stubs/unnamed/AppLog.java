/*
 * Stand-in for Volley's VolleyLog under the name the app uses; hands on to it.
 */
package unnamed;

import com.android.volley.VolleyLog;

public final class AppLog {

    private AppLog() {
    }

    public static void e(String format, Object... args) {
        VolleyLog.e(format, args);
    }
}
