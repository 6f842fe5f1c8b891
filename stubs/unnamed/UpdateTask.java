/*
 * Stand-in for the Play task that carries the update info (see UpdateManager): a listener added
 * gets the finished result on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class UpdateTask {
    private final UpdateInfo result;

    UpdateTask(UpdateInfo result) {
        this.result = result;
    }

    public UpdateTask addOnSuccessListener(SuccessListener<UpdateInfo> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public UpdateTask addOnFailureListener(FailureListener listener) {
        return this;
    }
}
