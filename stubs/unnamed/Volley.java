/*
 * Stand-in for Volley's Volley under the name the home screen uses; hands on to it.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class Volley {

    private Volley() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        return com.android.volley.toolbox.Volley.newRequestQueue(context);
    }
}
