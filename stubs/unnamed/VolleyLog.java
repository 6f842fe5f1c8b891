/*
 * Stand-in for Volley's VolleyLog under the name the home screen uses: f is its e (an error log
 * line); hands on to it.
 */
package unnamed;

public final class VolleyLog {

    private VolleyLog() {
    }

    public static void f(String format, Object... args) {
        com.android.volley.VolleyLog.e(format, args);
    }
}
