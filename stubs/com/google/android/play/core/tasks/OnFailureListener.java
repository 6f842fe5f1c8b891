/*
 * Stand-in for the Play task's failure listener (see com.google.android.play.core.appupdate.AppUpdateManager).
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
