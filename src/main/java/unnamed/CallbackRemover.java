/*
 * Removes a finished future from RequestTracker's pending set, whether it succeeded or failed. The
 * tracker passed to the constructor is not stored, because removal goes through the static
 * RequestTracker.pendingFutures().
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackRemover implements FutureCallback {
  public final ListenableFuture future;

  public CallbackRemover(RequestTracker tracker, ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void onSuccess(Object result) {
    RequestTracker.pendingFutures().remove(this.future);
  }

  @Override
  public final void onFailure(Throwable error) {
    RequestTracker.pendingFutures().remove(this.future);
  }
}
