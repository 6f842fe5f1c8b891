/* Stand-in for the ad SDK's device checks: plain, from the device's own features. */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** Whether the device can show web content, as ads need. */
    public static boolean hasContextFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }

    /** Whether the platform has app set IDs (Android 12 and later). */
    public static boolean hasFeature() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
