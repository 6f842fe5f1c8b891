/* Stand-in for the ad SDK's app status check: whether the app is enabled. */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppStatus {
    private final Context context;

    private AppStatus(Context context) {
        this.context = context;
    }

    public static AppStatus of(Context context) {
        return new AppStatus(context);
    }

    public boolean isEnabled() {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && info.enabled;
    }
}
