/*
 * Stand-in for Material Components' colour helper (outside code): the colour a theme attribute
 * names, for the view's theme; an attribute the theme does not set is an error.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    public static int getColor(View view, int colorAttributeResId) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(colorAttributeResId, value, true)) {
            throw new IllegalArgumentException("The theme does not set attribute " + colorAttributeResId);
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
