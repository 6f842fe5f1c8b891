/*
 * Callback that receives a message type, a value and an extras Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {

    public void onMessage(String type, String value, Bundle extras);
}
