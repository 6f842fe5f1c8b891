/*
 * Stand-in for Google Mobile Ads' NativeAd (the assets of one native ad) under the name the
 * template uses; su0 is the ad the stand-in loader hands out. getOverlineText is the store and
 * getSecondaryText the advertiser.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class NativeAdData {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract String getOverlineText();

    public abstract String getSecondaryText();

    public abstract Icon getIcon();

    public abstract Media getMediaContent();

    /** Reported once the ad is bound to its NativeAdView. */
    public abstract void recordImpression();

    public abstract static class Icon {
        public abstract Drawable getDrawable();
    }

    public abstract static class Media {
        public abstract float getAspectRatio();

        public abstract Drawable getMainImage();

        public abstract Video getVideoController();
    }

    public abstract static class Video {
        public abstract boolean hasVideoContent();
    }
}
