/* Stand-in for the ad SDK's context service: its context, time source, config and clock. */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public final class ContextService {
    public final Context context;
    public final TimeSource timeSource;
    public final ServiceConfig config;
    public final Clock clock;

    public ContextService(Context context, TimeSource timeSource, ServiceConfig config, Clock clock) {
        this.context = context;
        this.timeSource = timeSource;
        this.config = config;
        this.clock = clock;
    }
}
