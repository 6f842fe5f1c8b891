/* Stand-in for Play services' task that calls a ListenerNotifier's callback, unless it was cleared. */
package unnamed;

public final class NotifyCallbackTask implements Runnable {
    private final ListenerNotifier notifier;

    public NotifyCallbackTask(ListenerNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void run() {
        synchronized (ListenerNotifier.lockOf(notifier)) {
            CompletionListener callback = ListenerNotifier.callbackOf(notifier);
            if (callback != null) {
                callback.onFinished();
            }
        }
    }
}
