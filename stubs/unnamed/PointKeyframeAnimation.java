/*
 * Stand-in for the animation library's point animation (outside code): interpolates a point, or
 * takes its value callback's answer.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {
    public final PointF point = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float progress) {
        if (valueCallback != null) {
            PointF value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, progress, keyframe.linearProgress(this.progress), this.progress);
            if (value != null) {
                return value;
            }
        }
        // The library throws IllegalStateException for a null start or end value; this stub does
        // not check.
        point.set(MiscUtils.lerp(keyframe.startValue.x, keyframe.endValue.x, progress),
                MiscUtils.lerp(keyframe.startValue.y, keyframe.endValue.y, progress));
        return point;
    }
}
