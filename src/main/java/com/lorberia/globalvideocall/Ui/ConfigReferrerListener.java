package com.lorberia.globalvideocall.Ui;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Handed the second referrer connection by ConfigResponseListener when ads are on. Whatever the
 * connection answers, it ends it and starts the splash's 12 s ad wait, the only caller of
 * startSplashTimer.
 */
public class ConfigReferrerListener implements InstallReferrerStateListener {
    public final ConfigResponseListener configListener;
    public final InstallReferrerClient referrerClient;

    public ConfigReferrerListener(ConfigResponseListener configListener, InstallReferrerClient referrerClient) {
        this.configListener = configListener;
        this.referrerClient = referrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        referrerClient.endConnection();
        configListener.splash.startSplashTimer();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
