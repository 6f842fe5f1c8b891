package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's string arrays under their R names; each value is the generated R.array one.
 */
public final class ArrayRes {

    public static final int body = R.array.body;
    public static final int header = R.array.header;
}
