/*
 * Stand-in for Play in-app update's install state (see
 * com.google.android.play.core.appupdate.AppUpdateManager): installStatus() is 4 once installed,
 * 11 once downloaded.
 */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
