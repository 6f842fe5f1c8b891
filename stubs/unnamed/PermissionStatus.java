/*
 * Stand-in for androidx.core's ContextCompat under the name the permission screen uses; it hands
 * on to the real class (androidx.core AAR).
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionStatus {
    private PermissionStatus() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
