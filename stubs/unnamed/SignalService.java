/* Stand-in for the ad SDK's signal service, built by ServiceProvider from its providers. */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the eight constructor values in public final fields; nothing here uses them.
 */
public final class SignalService {
    public final ListeningExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final String key;
    public final ServiceSettings settings;
    public final Context context;
    public final Clock clock;
    public final ServiceAnalytics analytics;
    public final ServiceLogger logger;

    public SignalService(ListeningExecutorService executor, ScheduledExecutorService scheduler, String key, ServiceSettings settings, Context context, Clock clock, ServiceAnalytics analytics, ServiceLogger logger) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.key = key;
        this.settings = settings;
        this.context = context;
        this.clock = clock;
        this.analytics = analytics;
        this.logger = logger;
    }
}
