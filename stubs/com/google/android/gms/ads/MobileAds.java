/*
 * Stand-in for Google Mobile Ads' MobileAds: no network and no mediation adapters, so
 * initialization reports an empty adapter map on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

import adstandin.StandInScreen;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInScreen.track(context);
        StandInScreen.post(() -> listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap())));
    }
}
