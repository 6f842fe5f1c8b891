/* Stand-in for Guava's ListenableFuture under the name ResultFuture; stands on FutureResult. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class ResultFuture<V> extends FutureResult<V> {
    public ResultFuture(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
