/* Stand-in for Google Mobile Ads' CustomEventAdapter (an ad service, not rebuilt): plain, its type only. */
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventAdapter {
}
