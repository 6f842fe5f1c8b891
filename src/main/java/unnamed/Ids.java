/*
 * Copies each R.id value into a field of the same name, odd casing and underscores kept, so code
 * here can name view ids through Ids. Each field holds the same int as its R.id counterpart, and
 * an id no longer declared in any resource stops this class compiling.
 */
package unnamed;

import orange.stranger.videocall.R;

/**
 * The app's view ids under their R names; each value is the generated R.id one.
 */
public final class Ids {

    public static final int body = R.id.body;
    public static final int cc = R.id.cc;
    public static final int cta = R.id.cta;
    public static final int icon = R.id.icon;
    public static final int ivThum = R.id.ivThum;
    public static final int iv_back_blur = R.id.iv_back_blur;
    public static final int ll = R.id.ll;
    public static final int mBanner = R.id.mBanner;
    public static final int mLogo = R.id.mLogo;
    public static final int mText = R.id.mText;
    public static final int mText1 = R.id.mText1;
    public static final int mText2 = R.id.mText2;
    public static final int media_view = R.id.media_view;
    public static final int native_ad_view = R.id.native_ad_view;
    public static final int primary = R.id.primary;
    public static final int rating_bar = R.id.rating_bar;
    public static final int rlClose = R.id.rlClose;
    public static final int rr = R.id.rr;
    public static final int swiperefresh = R.id.swiperefresh;
    /**
     * Values are resource ids for view lookups, not views themselves.
     */
    public static final int webview = R.id.webview;
}
