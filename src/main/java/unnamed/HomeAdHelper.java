package unnamed;

import android.app.Activity;

/**
 * The home screen's ad helper; it keeps the screen it was made for.
 */
public class HomeAdHelper {
    public final Activity activity;

    public HomeAdHelper(Activity activity) {
        this.activity = activity;
    }
}
