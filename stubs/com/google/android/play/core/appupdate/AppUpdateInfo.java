/*
 * Stand-in for Play in-app update's update info (see AppUpdateManager): availability 1 none,
 * 2 available, 3 in progress; install status 0 unknown, 11 downloaded; type 0 flexible.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final String state;

    AppUpdateInfo(String state) {
        this.state = state;
    }

    public int updateAvailability() {
        switch (state) {
            case "available":
                return 2;
            case "downloaded":
                return 3;
            default:
                return 1;
        }
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return updateType == 0 && updateAvailability() == 2;
    }

    public int installStatus() {
        return state.equals("downloaded") ? 11 : 0;
    }
}
