/*
 * Stand-in for Material Components' shape drawable (outside code): a rounded rectangle filled with
 * its tint colour for the current state (the tint mode is not applied) and outlined with its
 * stroke. It draws no elevation shadow or overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.Shapeable;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public ShapeAppearanceModel shapeAppearanceModel;
    public ColorStateList tintList;
    public float strokeWidth;
    public ColorStateList strokeColor;
    public float elevation;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /** No elevation overlay is drawn, so the theme is not read. */
    public void initializeElevationOverlay(Context context) {
    }

    /**
     * The value is only stored: draw never reads it, so elevation changes nothing on screen,
     * unlike Material Components, where it drives the shadow and the elevation overlay.
     */
    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public void setStroke(float strokeWidth, int strokeColor) {
        setStroke(strokeWidth, ColorStateList.valueOf(strokeColor));
    }

    public void setStroke(float strokeWidth, ColorStateList strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tintList = tint;
        invalidateSelf();
    }

    public int colorFor(ColorStateList colors) {
        return colors == null ? Color.TRANSPARENT : colors.getColorForState(getState(), colors.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // Each corner is drawn with this one size, whereas Material Components gives each corner
        // its own size and treatment from the shape model.
        float corner = shapeAppearanceModel.cornerSize;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorFor(tintList));
        canvas.drawRoundRect(rect, corner, corner, paint);
        if (strokeWidth > 0) {
            rect.inset(strokeWidth / 2, strokeWidth / 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(colorFor(strokeColor));
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
    }

    @Override
    public boolean isStateful() {
        return (tintList != null && tintList.isStateful()) || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    public boolean onStateChange(int[] state) {
        invalidateSelf();
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
