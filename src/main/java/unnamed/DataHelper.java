package unnamed;

import android.content.Context;

/**
 * Helper that the recorded-video rooms create with their context; the screen calls nothing else
 * on it.
 */
public class DataHelper {

    public final Context context;

    public DataHelper(Context context) {
        this.context = context;
    }
}
