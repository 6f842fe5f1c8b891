/* Stand-in for Facebook Audience Network's AdOptionsView: a plain "AdChoices" label. */
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeAdBase nativeAd, ViewGroup nativeAdLayout) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
    }
}
