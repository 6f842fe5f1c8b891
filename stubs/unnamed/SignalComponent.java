/* Stand-in for the ad SDK's signal component, which collects the signals of one request. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalComponent {
    ListenableFuture collectSignals();
}
