/*
 * Reports whether the device has an active network that is connected or still connecting, using
 * the Context kept at construction.
 */
package com.lorberia.globalvideocall.ExtraUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network/wifi/internet connection detector.
 */
public class InternetDetector {
    public final Context context;

    public InternetDetector(Context context) {
        this.context = context;
    }

    /**
     * True when the active network is connected or connecting.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, no network is reported.
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A null active network, meaning none is active, also gives false.
        return info != null && info.isConnectedOrConnecting();
    }
}
