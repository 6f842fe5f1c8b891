/*
 * Stand-in for Google Mobile Ads' NativeAd (the assets of one native ad): one plain test ad whose
 * texts name its unit, with a plain coloured icon and a 16:9 main image and no video. Its
 * impression (when bound to a NativeAdView) reaches the loader's listener onAdImpression() on the
 * main thread.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

import adstandin.StandInScreen;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String adUnitId;
    private final AdListener listener;

    public NativeAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "Test ad for " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return adUnitId;
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.rgb(255, 152, 0));
            }
        };
    }

    public MediaContent getMediaContent() {
        return new MediaContent() {
            @Override
            public float getAspectRatio() {
                return 16f / 9f;
            }

            @Override
            public Drawable getMainImage() {
                Bitmap image = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
                image.eraseColor(Color.rgb(66, 133, 244));
                return new BitmapDrawable(image);
            }

            @Override
            public VideoController getVideoController() {
                return new VideoController() {
                    @Override
                    public boolean hasVideoContent() {
                        return false;
                    }
                };
            }
        };
    }

    /** Reported once the ad is bound to its NativeAdView. */
    public void recordImpression() {
        if (listener != null) {
            StandInScreen.post(listener::onAdImpression);
        }
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
