/* Stand-in for Play services' DynamiteModule (the real one needs Play services on the device). Plain: a
 * module's remote version is 0, and its local version is the one a bundled ModuleDescriptor declares, 0
 * when none is. */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getClassLoader().loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }
}
