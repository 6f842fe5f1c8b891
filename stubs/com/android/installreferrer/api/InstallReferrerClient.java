/*
 * Stand-in for the Play install referrer client, a Play Store service that can't be had here,
 * with the members the app calls. It answers OK with the referrer from the setting (system
 * property) "install.referrer", and SERVICE_UNAVAILABLE when none is set; the answer reaches the
 * listener on the main thread.
 */
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    public static final String REFERRER_SETTING = "install.referrer";

    private boolean connected;

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Starts the connection; the listener gets the response code. */
    public void startConnection(InstallReferrerStateListener listener) {
        String referrer = System.getProperty(REFERRER_SETTING);
        connected = referrer != null;
        int code = connected ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(code));
    }

    /** The install referrer; only while connected. */
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return new ReferrerDetails(System.getProperty(REFERRER_SETTING));
    }

    /** Ends the connection. */
    public void endConnection() {
        connected = false;
    }
}
