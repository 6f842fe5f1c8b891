/* Stand-in for Google Mobile Ads' MediaContent: a native ad's main image and video. */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {

    float getAspectRatio();

    Drawable getMainImage();

    VideoController getVideoController();
}
