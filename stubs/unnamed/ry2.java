/* Stand-in for the ad SDK's shared executors under the renamed name ry2; stands on ScheduleConstants. */
package unnamed;

import java.util.concurrent.Executor;

public class ry2 extends ScheduleConstants {
    public static final ar5 a = (ar5) primaryExecutor;
    public static final Executor f = DEFAULT;
}
