package unnamed;

import android.content.Context;

/**
 * The splash's session helper; it holds the application context.
 */
public class SessionHelper {
    public final Context context;

    public SessionHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
