package unnamed;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds a reference to one NativeAdView.
 */
public final class NativeAdHolder {

    public final NativeAdView nativeAdView;

    public NativeAdHolder(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }
}
