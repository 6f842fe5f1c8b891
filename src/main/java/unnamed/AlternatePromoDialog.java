package unnamed;

import android.app.Activity;

/**
 * The alternate quiz "custom ad" dialog, chosen by BasicAppController.useAlternatePromoDialog;
 * it shows the same quiz page as QuizDialog.
 */
public class AlternatePromoDialog extends QuizDialog {

    public AlternatePromoDialog(Activity activity, AdCallback adCallback) {
        super(activity, adCallback);
    }
}
