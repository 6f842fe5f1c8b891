/* Stand-in for the ad SDK's request tracker: the futures still pending. */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestTracker {
    private static final Set<FutureResult> PENDING = ConcurrentHashMap.newKeySet();

    public static Set<FutureResult> pendingFutures() {
        return PENDING;
    }
}
