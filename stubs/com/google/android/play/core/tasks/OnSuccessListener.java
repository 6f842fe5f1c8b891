/*
 * Stand-in for the Play task's success listener (see com.google.android.play.core.appupdate.AppUpdateManager).
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
