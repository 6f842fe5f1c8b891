/* Stand-in for the ad SDK's remote creator loader. Plain: no Play services module here, so the creator
 * class is looked up in the app's own class loader; RemoteCreatorException when it is not there. */
package unnamed;

import android.content.Context;
import android.os.IBinder;

public final class RemoteCreatorLoader {
    private RemoteCreatorLoader() {
    }

    public static Object b(Context context, String className, BinderConverter converter) throws RemoteCreatorException {
        Object creator;
        try {
            IBinder binder = (IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
            creator = converter.convert(binder);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new RemoteCreatorException("Could not load creator " + className, e);
        }
        if (creator == null) {
            throw new RemoteCreatorException("Not a creator: " + className, null);
        }
        return creator;
    }
}
