/*
 * Builds a MaterialButtonHelper over a plain MaterialButton, loads a styled attribute set into it,
 * and checks the drawables it creates. The attributes give corner radius 8, stroke width 2, a red
 * stroke, a green tint and a top inset of 6, all in pixels. The helper builds a ripple background
 * around an outer shape and an inner shape. The later setters must change those same drawables,
 * since the test keeps its references from before the calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The button helper: a background built from the attributes, and setters that update it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {

    @Test
    public void backgroundIsBuiltFromAttributesAndSettersUpdateIt() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerRadius, "8px")
                .addAttribute(R.attr.strokeWidth, "2px")
                .addAttribute(R.attr.strokeColor, "#ffff0000")
                .addAttribute(R.attr.backgroundTint, "#ff00ff00")
                .addAttribute(android.R.attr.insetTop, "6px")
                .build();
        MaterialButton button = new MaterialButton(context);
        // Padding is set before loading so the test can see the inset added on top of it: 20 + 6 =
        // 26.
        button.setPadding(10, 20, 10, 20);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel());
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialButton);
        helper.loadFromAttributes(attributes);
        // The TypedArray is recycled as soon as loadFromAttributes returns, so the helper must
        // have read every value it needs by then.
        attributes.recycle();

        assertTrue(button.getBackground() instanceof RippleDrawable);
        assertEquals(26, button.getPaddingTop());
        MaterialShapeDrawable shape = helper.getShapeDrawable();
        MaterialShapeDrawable inner = helper.getInnerShapeDrawable();
        assertEquals(8f, shape.shapeAppearanceModel.cornerSize, 0f);
        assertEquals(2f, shape.strokeWidth, 0f);
        assertEquals(Color.RED, shape.strokeColor.getDefaultColor());
        assertEquals(Color.GREEN, shape.tintList.getDefaultColor());
        // The inner shape's stroke is transparent while the outer shape's is red.
        assertEquals(Color.TRANSPARENT, inner.strokeColor.getDefaultColor());

        helper.setStrokeWidth(4);
        helper.setCornerRadius(12);
        helper.setBackgroundTintListWithUpdate(ColorStateList.valueOf(Color.BLUE));
        // The references taken earlier see the new values, so the setters update the existing
        // drawables; the stroke width reaches both shapes, and the corner radius also reaches the
        // stroke layer.
        assertEquals(4f, shape.strokeWidth, 0f);
        assertEquals(4f, inner.strokeWidth, 0f);
        assertEquals(12f, shape.shapeAppearanceModel.cornerSize, 0f);
        assertEquals(12f, ((MaterialShapeDrawable) helper.getStrokeLayer()).shapeAppearanceModel.cornerSize, 0f);
        assertEquals(Color.BLUE, shape.tintList.getDefaultColor());

        helper.setInsetTop(10);
        // Raising the inset from 6 to 10 moves the top padding from 26 to 30, so padding is
        // adjusted by the difference rather than having the inset added again.
        assertEquals(30, button.getPaddingTop());
    }
}
