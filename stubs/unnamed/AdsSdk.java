/*
 * Stand-in for Google Mobile Ads' MobileAds under the name the code uses: no network and no
 * mediation adapters, so initialization reports an empty adapter map on the main thread.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;

import adstandin.StandInScreen;

public class AdsSdk {

    public static void initialize(Context context, InitListener listener) {
        StandInScreen.track(context);
        StandInScreen.post(() -> listener.onInitialized(new InitStatus(Collections.emptyMap())));
    }
}
