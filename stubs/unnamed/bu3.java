/* Stand-in for the ad SDK's context service (renamed bu3): its context, time source, config and clock. */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public final class bu3 {
    public final Context context;
    public final jy2 timeSource;
    public final w35 config;
    public final Clock clock;

    public bu3(Context context, jy2 timeSource, w35 config, Clock clock) {
        this.context = context;
        this.timeSource = timeSource;
        this.config = config;
        this.clock = clock;
    }
}
