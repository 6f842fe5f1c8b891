/* Stand-in for the push SDK's open behaviour of a notification: the intent it opens and whether it is suppressed. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class NotificationResult {
    public final Context context;
    public final Intent intent;
    public final boolean suppressed;

    public NotificationResult(Context context, Intent intent, boolean suppressed) {
        this.context = context;
        this.intent = intent;
        this.suppressed = suppressed;
    }
}
