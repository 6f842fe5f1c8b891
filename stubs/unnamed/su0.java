/*
 * Stand-in for Google Mobile Ads' NativeAd under its obfuscated name: one plain test ad whose
 * texts name its unit, with a plain coloured icon and a 16:9 main image and no video. Its
 * impression (when bound to a NativeAdView) reaches the loader's listener h() on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import adstandin.StandInScreen;

public class su0 extends NativeAdData {

    public interface c {
        void a(su0 nativeAd);
    }

    private final String adUnitId;
    private final cg0 listener;

    su0(String adUnitId, cg0 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public String getBody() {
        return "Test ad for " + adUnitId;
    }

    @Override
    public String getCallToAction() {
        return "Install";
    }

    @Override
    public Double getStarRating() {
        return 4.5;
    }

    @Override
    public String getOverlineText() {
        return null;
    }

    @Override
    public String getSecondaryText() {
        return adUnitId;
    }

    @Override
    public Icon getIcon() {
        return new Icon() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.rgb(255, 152, 0));
            }
        };
    }

    @Override
    public Media getMediaContent() {
        return new Media() {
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
            public Video getVideoController() {
                return new Video() {
                    @Override
                    public boolean hasVideoContent() {
                        return false;
                    }
                };
            }
        };
    }

    @Override
    public void recordImpression() {
        if (listener != null) {
            StandInScreen.post(listener::h);
        }
    }
}
