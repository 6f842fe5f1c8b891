/* Stand-in for Guava's ListeningExecutorService under the name BackgroundExecutor; ListeningExecutor implements it. */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface BackgroundExecutor extends Executor {
    FutureResult submit(Callable task);
}
