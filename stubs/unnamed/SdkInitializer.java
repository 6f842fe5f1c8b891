/*
 * Stand-in for an SDK's start-up call that the Application makes. Plain: it starts nothing.
 */
package unnamed;

import android.content.Context;

public class SdkInitializer {

    public static void initialize(Context context) {
    }
}
