/*
 * Holds the inputs for one ad load: an Android context, a list of mediation configurations, an
 * extras bundle, and the listener that receives the outcome.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class AdLoadParams {
    public final Context context;
    public final List items;
    public final Bundle extras;
    public final AdLoadListener listener;

    public AdLoadParams(Context context, List<MediationConfig> items, Bundle extras, AdLoadListener listener) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.listener = listener;
    }
}
