/*
 * Stand-in for Facebook Audience Network's AudienceNetworkAds: no network, nothing to set up
 * beyond following the started activity for full-screen ads.
 */
package com.facebook.ads;

import android.content.Context;

import adstandin.StandInScreen;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        StandInScreen.track(context);
    }
}
