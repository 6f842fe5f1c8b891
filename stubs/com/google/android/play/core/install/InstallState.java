/*
 * Stand-in for Play in-app update's install state (see unnamed.UpdateManager): c() is the install
 * status (4 installed, 11 downloaded).
 */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int c() {
        return installStatus;
    }
}
