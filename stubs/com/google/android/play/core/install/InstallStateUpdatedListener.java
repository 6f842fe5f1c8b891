/*
 * Stand-in for Play in-app update's install state listener (see com.google.android.play.core.appupdate.AppUpdateManager).
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
