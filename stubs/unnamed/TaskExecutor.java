/* Stand-in for Guava's ListeningExecutorService as the ad SDK names it; ListeningExecutor implements it; only its type is used here. */
package unnamed;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
