/*
 * Stand-in for Material Components' ripple helper (outside code): no ripple colour means a
 * transparent one.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleUtils {
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
