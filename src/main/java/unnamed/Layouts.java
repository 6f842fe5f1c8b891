/*
 * Holds each R.layout id under its R name so callers can inflate through Layouts. The values are
 * ints resolved by the layout inflater at run time, and a layout resource that is deleted makes
 * its line here fail to compile.
 */
package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's layout resources under their R names; each value is the generated R.layout one.
 */
public final class Layouts {

    public static final int am_shorts = R.layout.am_shorts;
    public static final int custom_ad_card = R.layout.custom_ad_card;
    public static final int dialog_loading_fb_recent = R.layout.dialog_loading_fb_recent;
    public static final int fb_med = R.layout.fb_med;
    public static final int fb_med_safe = R.layout.fb_med_safe;
    public static final int fb_native_banner_temp = R.layout.fb_native_banner_temp;
    public static final int fb_native_temp = R.layout.fb_native_temp;
    public static final int fb_shorts = R.layout.fb_shorts;
    public static final int fb_small = R.layout.fb_small;
    public static final int fb_small_safe = R.layout.fb_small_safe;
    public static final int web_quiz_inter_one = R.layout.web_quiz_inter_one;
}
