/* Stand-in for the ad SDK's remote creator loader (renamed hy2). Plain: no Play services module here, so the
 * creator class is looked up in the app's own class loader; gy2 when it is not there. */
package unnamed;

import android.content.Context;
import android.os.IBinder;

public final class hy2 {
    private hy2() {
    }

    public static Object b(Context context, String className, hu2 converter) throws gy2 {
        Object creator;
        try {
            IBinder binder = (IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
            creator = converter.convert(binder);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new gy2("Could not load creator " + className, e);
        }
        if (creator == null) {
            throw new gy2("Not a creator: " + className, null);
        }
        return creator;
    }
}
