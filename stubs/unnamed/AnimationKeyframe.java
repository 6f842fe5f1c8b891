/*
 * Stand-in for the animation library's keyframe (outside code) as float animations read it.
 */
package unnamed;

import android.view.animation.Interpolator;

public class AnimationKeyframe<T> extends Keyframe<T> {
    public AnimationKeyframe(T startValue, T endValue, float startFrame, float endFrame, Interpolator interpolator) {
        super(startValue, endValue, startFrame, endFrame, interpolator);
    }

    public float getStartValueFloat() {
        return (Float) startValue;
    }

    public float getEndValueFloat() {
        return (Float) endValue;
    }
}
