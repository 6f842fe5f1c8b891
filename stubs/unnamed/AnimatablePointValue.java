/*
 * Stand-in for the animation library's animatable point (outside code): a shape's point keyframes,
 * animated by the animation it creates.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatablePointValue {
    public final List<Keyframe<PointF>> keyframes;

    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }
}
