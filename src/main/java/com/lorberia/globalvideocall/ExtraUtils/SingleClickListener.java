package com.lorberia.globalvideocall.ExtraUtils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that acts on the first click and ignores the ones that follow it within a
 * second, so a double tap does not run its action twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime;

    public abstract void performClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        performClick(view);
    }
}
