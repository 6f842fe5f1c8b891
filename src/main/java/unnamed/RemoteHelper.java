package unnamed;

import android.content.Context;

/**
 * The splash's remote helper; it holds the application context.
 */
public class RemoteHelper {
    public final Context context;

    public RemoteHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
