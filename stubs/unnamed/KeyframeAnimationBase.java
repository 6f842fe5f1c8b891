/*
 * Stand-in for the animation library's keyframe animation (outside code) as float animations
 * extend it: the current keyframe and progress at the frame set last, and an optional override.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeAnimationBase<T> {
    public final List<? extends Keyframe<T>> keyframes;
    public AnimationValueCallback<T> valueOverride;
    public float progress;

    public KeyframeAnimationBase(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public Keyframe<T> getCurrentKeyframe() {
        return Keyframe.at(keyframes, progress);
    }

    public float getLinearProgress() {
        return getCurrentKeyframe().linearProgress(progress);
    }

    public float getInterpolatedProgress() {
        return getCurrentKeyframe().interpolatedProgress(progress);
    }

    public abstract T getValue(Keyframe<T> keyframe, float progress);
}
