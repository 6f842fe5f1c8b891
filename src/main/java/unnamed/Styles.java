package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's styles under their R names; each value is the generated R.style one.
 */
public final class Styles {

    public static final int CustomAlertDialog = R.style.CustomAlertDialog;
    public static final int fulldialog = R.style.fulldialog;
}
