/* Stand-in for the ad SDK's shared executors: a background pool, a serial one, a scheduler, the direct one. */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Executors on named daemon threads: cached, serial and scheduled pools, plus a direct executor
 * that runs tasks inline.
 */
public class ScheduleConstants {
    public static final ListeningExecutorService primaryExecutor = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(threads("AdWorker(Background) #%d")));
    public static final ListeningExecutorService secondaryExecutor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(threads("AdWorker(Serial) #%d")));
    public static final ScheduledExecutorService defaultScheduler = Executors.newSingleThreadScheduledExecutor(threads("AdWorker(Scheduler) #%d"));
    public static final Executor DEFAULT = MoreExecutors.directExecutor();

    static ThreadFactory threads(String name) {
        return new ThreadFactoryBuilder().setNameFormat(name).setDaemon(true).build();
    }
}
