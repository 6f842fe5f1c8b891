/* Stand-in for the ad SDK's task answering an empty signal when query signals are off. */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptySignalTask implements Callable<SignalResult> {
    public static final EmptySignalTask INSTANCE = new EmptySignalTask();

    @Override
    public SignalResult call() {
        return new SignalResult(null);
    }
}
