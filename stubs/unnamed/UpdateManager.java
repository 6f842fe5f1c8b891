/*
 * Stand-in for Play in-app update, a Play Store service that can't be had here. No update is
 * available unless the setting (system property) "app.update" says "available" (a flexible
 * update may start) or "downloaded" (a flexible update waits to be installed). The update flow
 * is an activity started for result with the caller's request code; completing an update tells
 * the registered listeners it is installed. Results reach the app on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

public class UpdateManager {
    public static final String UPDATE_SETTING = "app.update";
    public static final String ACTION_UPDATE_FLOW = "unnamed.UpdateManager.UPDATE_FLOW";

    private final List<InstallStateCallback> listeners = new ArrayList<>();

    UpdateManager() {
    }

    public void registerListener(InstallStateCallback listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateCallback listener) {
        listeners.remove(listener);
    }

    public UpdateTask requestUpdateInfo() {
        return new UpdateTask(new UpdateInfo(System.getProperty(UPDATE_SETTING, "")));
    }

    public boolean startUpdateFlowForResult(UpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        activity.startActivityForResult(new Intent(ACTION_UPDATE_FLOW), requestCode);
        return true;
    }

    public void completeUpdate() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStateCallback listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(new InstallState(4));
            }
        });
    }
}
