/*
 * Stand-in for Material's BottomSheetDialog under the name the app uses (Material Components are
 * not used here): a plain dialog shown at the bottom of the screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

public class ExitDialog extends Dialog {

    public ExitDialog(Context context) {
        this(context, 0);
    }

    public ExitDialog(Context context, int theme) {
        super(context, theme);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
