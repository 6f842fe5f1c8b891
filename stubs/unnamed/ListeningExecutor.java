/* Stand-in for Guava's ListeningExecutorService as the ad SDK names it (also TaskExecutor,
 * BackgroundExecutor and ar5); hands on to com.google.guava. */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class ListeningExecutor implements TaskExecutor, BackgroundExecutor, ar5 {
    public final ListeningExecutorService service;

    public ListeningExecutor(ExecutorService service) {
        this.service = MoreExecutors.listeningDecorator(service);
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    @Override
    public ChainedFuture submit(Callable task) {
        return ChainedFuture.from(service.submit(task));
    }

    public ChainedFuture submitTask(Callable task) {
        return submit(task);
    }
}
