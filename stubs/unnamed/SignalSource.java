/* Stand-in for the ad SDK's signal source: a versioned future of one signal. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalSource {
    ListenableFuture getSignals();

    int getVersion();
}
