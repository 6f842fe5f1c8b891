/* Stand-in for the ad SDK's signal client, built by ClientFactory from its providers' values. */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Set;

/**
 * Holds the five constructor values in public final fields, with no logic.
 */
public final class SignalClient {
    public final Context context;
    public final ListeningExecutorService executor;
    public final Set<?> sources;
    public final DataStore store;
    public final Clock clock;

    public SignalClient(Context context, ListeningExecutorService executor, Set<?> sources, DataStore store, Clock clock) {
        this.context = context;
        this.executor = executor;
        this.sources = sources;
        this.store = store;
        this.clock = clock;
    }
}
