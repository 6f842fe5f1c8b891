/* Stand-in for the ad SDK's signal source: a versioned future of one signal. */
package unnamed;

public interface SignalSource {
    FutureResult getSignals();

    int getVersion();
}
