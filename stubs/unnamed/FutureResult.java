/* Stand-in for Guava's ListenableFuture as the ad SDK names it; hands on to com.google.guava. */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class FutureResult<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public FutureResult(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
