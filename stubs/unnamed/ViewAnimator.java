/*
 * Stand-in for the push-down click animation library the code uses under this name: while a
 * view is pressed it shrinks (by a factor, or by a fixed number of dp), and it springs back on
 * release. Touches still reach the view's own click listener.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ViewAnimator {

    public static final int MODE_SCALE = 0;
    public static final int MODE_STATIC_DP = 1;
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private final View view;
    private int mode = MODE_SCALE;
    private float scale = 0.97f;
    private long startDuration = 50;
    private long endDuration = 125;
    private TimeInterpolator startInterpolator = DEFAULT_INTERPOLATOR;
    private TimeInterpolator endInterpolator = DEFAULT_INTERPOLATOR;

    public ViewAnimator(View view) {
        this.view = view;
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                animateTo(pressedScale(), startDuration, startInterpolator);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                animateTo(1f, endDuration, endInterpolator);
            }
            return false;
        });
    }

    /** Makes the view take touches, so a plain view gets the press effect too. */
    public static void prepare(View view) {
        view.setClickable(true);
    }

    public ViewAnimator setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public ViewAnimator setStartDuration(long duration) {
        this.startDuration = duration;
        return this;
    }

    public ViewAnimator setEndDuration(long duration) {
        this.endDuration = duration;
        return this;
    }

    public ViewAnimator setStartInterpolator(TimeInterpolator interpolator) {
        this.startInterpolator = interpolator;
        return this;
    }

    public ViewAnimator setEndInterpolator(TimeInterpolator interpolator) {
        this.endInterpolator = interpolator;
        return this;
    }

    private float pressedScale() {
        if (mode == MODE_STATIC_DP) {
            float shrink = scale * view.getResources().getDisplayMetrics().density;
            float size = Math.max(view.getWidth(), view.getHeight());
            return size > shrink ? (size - shrink) / size : 1f;
        }
        return scale;
    }

    private void animateTo(float target, long duration, TimeInterpolator interpolator) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, target),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, target));
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        set.start();
    }
}
