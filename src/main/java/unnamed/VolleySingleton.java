package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One request queue for the whole app, built on the application context and started on first use.
 * It sends one request at a time, so answers come in the order the requests were queued: Splash
 * queues the keys before the app config that they decrypt.
 */
public final class VolleySingleton {
    private static RequestQueue queue;

    private VolleySingleton() {
    }

    public static synchronized RequestQueue getInstance(Context context) {
        if (queue == null) {
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()), 1);
            queue.start();
        }
        return queue;
    }
}
