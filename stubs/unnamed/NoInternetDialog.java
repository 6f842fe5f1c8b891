/*
 * Stand-in for the no-internet dialog library under the name the app uses: a plain dialog that
 * says the device is offline, with a Close button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class NoInternetDialog extends AlertDialog {

    NoInternetDialog(Context context) {
        super(context);
        setTitle("No Internet Connection");
        setMessage("Turn on Wi-Fi or mobile data and try again.");
        setButton(BUTTON_POSITIVE, "Close", (dialog, which) -> dismiss());
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(context);
        }
    }
}
