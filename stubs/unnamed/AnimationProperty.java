/*
 * Stand-in for the animation library's property keys (outside code): a value callback is added
 * for the property whose key it is given, compared by identity.
 */
package unnamed;

import android.graphics.PointF;

public final class AnimationProperty {
    public static final PointF POSITION = new PointF();
    public static final PointF SIZE = new PointF();
}
