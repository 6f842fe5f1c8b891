package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's drawables under their R names; each value is the generated R.drawable one.
 */
public final class DrawableRes {

    public static final int quiz_b2 = R.drawable.quiz_b2;
    public static final int quiz_b4 = R.drawable.quiz_b4;
    public static final int quiz_b5 = R.drawable.quiz_b5;
    public static final int quiz_b8 = R.drawable.quiz_b8;
    public static final int quiz_b9 = R.drawable.quiz_b9;
    public static final int quiz_q2 = R.drawable.quiz_q2;
    public static final int quiz_q4 = R.drawable.quiz_q4;
    public static final int quiz_q5 = R.drawable.quiz_q5;
    public static final int quiz_q8 = R.drawable.quiz_q8;
    public static final int quiz_q9 = R.drawable.quiz_q9;
}
