package com.lorberia.globalvideocall.ExtraUtils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work from socket threads on the UI thread.
 */
public class RSchedulerClass {

    public interface UiTask {
        /** data carries nothing; the callers ignore it. */
        void run(Object data);
    }

    /** Posts the task to the main looper; it runs after the work already queued there. */
    public static void runOnUi(UiTask task) {
        new Handler(Looper.getMainLooper()).post(() -> task.run(null));
    }
}
