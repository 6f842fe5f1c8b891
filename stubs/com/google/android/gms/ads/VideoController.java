/* Stand-in for Google Mobile Ads' VideoController: whether the ad has video. */
package com.google.android.gms.ads;

public abstract class VideoController {

    public abstract boolean hasVideoContent();
}
