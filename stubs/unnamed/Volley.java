/*
 * Stand-in for Volley's Volley under the name the home screen uses: a new started request queue
 * as Volley's newRequestQueue builds it on API 9 and later (a disk cache and HurlStack). Volley's
 * own method is not called: its pre-API-9 branch names the legacy Apache HTTP client, which this
 * host does not have.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class Volley {

    private Volley() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
