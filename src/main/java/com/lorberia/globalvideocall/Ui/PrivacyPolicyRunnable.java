/*
 * Delayed task that opens the privacy policy screen on the Splash held by the given config
 * listener.
 */
package com.lorberia.globalvideocall.Ui;

public class PrivacyPolicyRunnable implements Runnable {
    public final ConfigResponseListener configListener;

    public PrivacyPolicyRunnable(ConfigResponseListener configListener) {
        this.configListener = configListener;
    }

    @Override
    public void run() {
        configListener.splash.openPrivacyPolicy();
    }
}
