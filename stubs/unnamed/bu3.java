/* Stand-in for the ad SDK's context service (renamed bu3): its context, time source, config and clock. */
package unnamed;

import android.content.Context;

public final class bu3 {
    public final Context context;
    public final jy2 timeSource;
    public final w35 config;
    public final s45 clock;

    public bu3(Context context, jy2 timeSource, w35 config, s45 clock) {
        this.context = context;
        this.timeSource = timeSource;
        this.config = config;
        this.clock = clock;
    }
}
