package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's styleable attribute arrays under their R names; each value is the generated
 * R.styleable one.
 */
public final class Styleables {

    public static final int[] TemplateView = R.styleable.TemplateView;
    public static final int TemplateView_gnt_template_min_height = R.styleable.TemplateView_gnt_template_min_height;
    public static final int TemplateView_gnt_template_type = R.styleable.TemplateView_gnt_template_type;
}
