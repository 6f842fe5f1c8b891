/*
 * Stand-in for Volley's request queue under the name the app uses; it is Volley's own
 * com.android.volley.RequestQueue (the served library does the work).
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public class VolleyQueue extends RequestQueue {

    public VolleyQueue(Cache cache, Network network) {
        super(cache, network);
    }

    public VolleyQueue(Cache cache, Network network, int threadPoolSize) {
        super(cache, network, threadPoolSize);
    }
}
