package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored purchase state. Nothing in the app sells or marks a purchase, so it answers unpaid.
 */
public class PurchasePreference {
    private final SharedPreferences prefs;

    public PurchasePreference(Context context) {
        prefs = context.getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }

    public boolean isPurchased() {
        return prefs.getBoolean("purchased", false);
    }
}
