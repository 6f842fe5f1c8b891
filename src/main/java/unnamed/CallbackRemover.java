package unnamed;

/**
 * Removes the future from the pending set once it settles, whether it succeeds or fails.
 */
public final class CallbackRemover implements ResultObserver {
  public final FutureResult future;

  public CallbackRemover(RequestTracker tracker, FutureResult future) {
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
