/*
 * Stand-in for the animation library's keyframe (outside code): a start and end value between two
 * frames, eased by its interpolator (linear when there is none). Progress is measured on the
 * keyframes' frame axis.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.List;

public class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startFrame;
    public final float endFrame;
    public final Interpolator interpolator;

    public Keyframe(T startValue, T endValue, float startFrame, float endFrame, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.interpolator = interpolator;
    }

    public float getStartValueFloat() {
        return (Float) startValue;
    }

    public float getEndValueFloat() {
        return (Float) endValue;
    }

    /** 0 at the start frame, 1 at the end frame and after it. */
    public float linearProgress(float frame) {
        if (endFrame <= startFrame) {
            return frame < startFrame ? 0f : 1f;
        }
        return Math.max(0f, Math.min(1f, (frame - startFrame) / (endFrame - startFrame)));
    }

    public float interpolatedProgress(float frame) {
        float progress = linearProgress(frame);
        return interpolator == null ? progress : interpolator.getInterpolation(progress);
    }

    /** The last keyframe that starts at or before the frame, else the first one. */
    public static <K extends Keyframe<?>> K at(List<K> keyframes, float frame) {
        K current = keyframes.get(0);
        for (K keyframe : keyframes) {
            if (keyframe.startFrame <= frame) {
                current = keyframe;
            }
        }
        return current;
    }
}
