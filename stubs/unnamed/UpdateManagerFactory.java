/*
 * Stand-in for Play in-app update's manager factory (see UpdateManager).
 */
package unnamed;

import android.content.Context;

public final class UpdateManagerFactory {

    private UpdateManagerFactory() {
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager();
    }
}
