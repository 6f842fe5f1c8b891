/*
 * Stand-in for the push-down click animation library the code uses under this name: while a
 * view is pressed it shrinks by a fixed number of dp, and it springs back on release. Touches
 * still reach the view's own click listener.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ViewAnimator {

    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private final View view;
    private float scale;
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

    /** The shrink in dp; every caller passes mode 1, a fixed number of dp. */
    public ViewAnimator setScale(int mode, float scale) {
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
        float shrink = scale * view.getResources().getDisplayMetrics().density;
        float size = Math.max(view.getWidth(), view.getHeight());
        return size > shrink ? (size - shrink) / size : 1f;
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
