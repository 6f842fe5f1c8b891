package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's colours under their R names; each value is the generated R.color one.
 */
public final class Colors {

    public static final int chrome_tab_color = R.color.chrome_tab_color;
}
