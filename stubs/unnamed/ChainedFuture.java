/* Stand-in for Guava's FluentFuture as the ad SDK names it; stands on ResultFuture. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class ChainedFuture<V> extends ResultFuture<V> {
    public ChainedFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
        return future instanceof ChainedFuture ? (ChainedFuture<V>) future : new ChainedFuture<>(future);
    }
}
