/*
 * Builder.create makes a DialogHelper with the no_internet string as its message and an OK button
 * that dismisses it. create does not show the dialog, so the caller must call show on the result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import orange.stranger.videocall.R;

/**
 * The offline dialog: it tells that there is no connection and closes with OK.
 */
public class DialogHelper extends AlertDialog {

    public DialogHelper(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogHelper create() {
            DialogHelper dialog = new DialogHelper(context);
            dialog.setMessage(context.getString(R.string.no_internet));
            dialog.setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, which) -> d.dismiss());
            return dialog;
        }
    }
}
