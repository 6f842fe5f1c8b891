/* Stand-in for the ad SDK's shared executors under the renamed name ry2; stands on ScheduleConstants. */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

public class ry2 extends ScheduleConstants {
    public static final ListeningExecutorService a = primaryExecutor;
    public static final Executor f = DEFAULT;
}
