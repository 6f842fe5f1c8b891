package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's view ids of the Facebook native ad layouts under their R names; each value is the generated R.id one.
 */
public final class ViewIds {

    public static final int ad_choices_container = R.id.ad_choices_container;
    public static final int native_ad_body = R.id.native_ad_body;
    public static final int native_ad_call_to_action = R.id.native_ad_call_to_action;
    public static final int native_ad_icon = R.id.native_ad_icon;
    public static final int native_ad_media = R.id.native_ad_media;
    public static final int native_ad_social_context = R.id.native_ad_social_context;
    public static final int native_ad_sponsored_label = R.id.native_ad_sponsored_label;
    public static final int native_ad_title = R.id.native_ad_title;
    public static final int native_icon_view = R.id.native_icon_view;
}
