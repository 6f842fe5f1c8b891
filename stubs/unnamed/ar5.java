/* Stand-in for Guava's ListeningExecutorService as the ad SDK names it (renamed ar5); ListeningExecutor implements it; only its type is used here. */
package unnamed;

public interface ar5 extends java.util.concurrent.Executor {
}
