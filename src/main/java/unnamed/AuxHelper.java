package unnamed;

import android.app.Activity;

/**
 * The home screen's helper; it keeps the screen it was made for.
 */
public class AuxHelper {
    public final Activity activity;

    public AuxHelper(Activity activity) {
        this.activity = activity;
    }
}
