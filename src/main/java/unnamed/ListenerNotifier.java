/*
 * Forwards a finished task result to a stored completion callback by posting a NotifyCallbackTask
 * on the given executor. The callback can be cleared under the lock object, and the static
 * accessors expose both the callback and that lock so other code can take the same lock.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ListenerNotifier
        implements ResultListener
{

    public final Executor executor;
    public final Object lock = new Object();
    @Nullable
    @GuardedBy("mLock")
    public CompletionListener callback;

    public ListenerNotifier(Executor executor1, CompletionListener completionlistener)
    {
        executor = executor1;
        callback = completionlistener;
    }

    public static CompletionListener callbackOf(ListenerNotifier listenernotifier)
    {
        return listenernotifier.callback;
    }

    public static Object lockOf(ListenerNotifier listenernotifier)
    {
        return listenernotifier.lock;
    }

    @Override
    public final void onComplete(TaskResult taskresult)
    {
        // Results that are not complete are ignored, so nothing is dispatched for them.
        if (taskresult.isComplete())
        {
            // Skip dispatch once the callback has been cleared
            synchronized (lock)
            {
                if (callback == null)
                {
                    return;
                }
            }
            // The null check ran under the lock, but posting happens after the lock is released,
            // so the callback may still be cleared before the posted task runs.
            executor.execute(new NotifyCallbackTask(this));
        }
    }
}
