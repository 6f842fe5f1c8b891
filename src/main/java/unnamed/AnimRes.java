package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's animations under their R names; each value is the generated R.anim one.
 */
public final class AnimRes {

    public static final int basic_slide_out_bottom = R.anim.basic_slide_out_bottom;
    public static final int basic_slide_out_bottombtnlst = R.anim.basic_slide_out_bottombtnlst;
    public static final int basic_slide_out_bottomtext = R.anim.basic_slide_out_bottomtext;
    public static final int basic_slide_out_top = R.anim.basic_slide_out_top;
}
