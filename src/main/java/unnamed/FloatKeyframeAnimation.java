/*
 * Computes float values for keyframe animations. getCurrentValue sends the current keyframe and
 * eased progress to interpolateValue, which lets valueOverride supply the value and otherwise
 * interpolates linearly between the keyframe's start and end.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimationBase<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public float interpolateValue(Keyframe<Float> keyframe, float progress) {
        Float callbackValue;
        // A keyframe missing either end throws even when an override is set, because this check
        // runs first.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else if (this.valueOverride == null || (callbackValue = this.valueOverride.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, progress, getLinearProgress(), getProgress())) == null) {
            // For example, a start of 10, an end of 20 and progress 0.25 give 12.5.
            return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), progress);
        } else {
            return callbackValue.floatValue();
        }
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float progress) {
        return Float.valueOf(interpolateValue(keyframe, progress));
    }
}
