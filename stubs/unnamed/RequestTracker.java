/* Stand-in for the ad SDK's request tracker: the futures still pending. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestTracker {
    private static final Set<ListenableFuture> PENDING = ConcurrentHashMap.newKeySet();

    public static Set<ListenableFuture> pendingFutures() {
        return PENDING;
    }
}
