/*
 * Holds a MaterialButton's background styling state and builds the layered drawable that shows it:
 * a filled and stroked outer shape, an inner shape with its own stroke, and a ripple, all inset by
 * the button's insets. loadFromAttributes reads the first values and builds or tints the
 * background. Later setters change a field and then either patch the live drawables, found through
 * getShapeDrawable, getInnerShapeDrawable and getStrokeLayer, or rebuild. Once backgroundSet is
 * true, the button's own background is tinted and no rebuild happens. Insets are also added to the
 * button's padding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import unnamed.MaterialColors;
import com.google.android.material.internal.ViewUtils;
import unnamed.MaterialResources;
import com.google.android.material.ripple.RippleDrawableCompat;
import unnamed.RippleUtils;
import unnamed.MaterialShapeDrawable;
import unnamed.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class MaterialButtonHelper {

    /**
     * True from API 21, where the ripple is a platform RippleDrawable rather than a
     * RippleDrawableCompat layer.
     */
    public static final boolean isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    /**
     * True only on API 21 and 22, where updateShapeAppearance rebuilds the whole background
     * instead of reshaping the existing layers.
     */
    public static final boolean isLollipopOnly =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

    @NonNull
    public final MaterialButton button;

    /**
     * Insets in pixels, read from attributes. They set the InsetDrawable margins, the ripple
     * bounds and the extra button padding.
     */
    public int insetLeft;

    public int insetRight;

    public int insetTop;

    public int insetBottom;

    @NonNull
    public ShapeAppearanceModel shapeAppearance;

    @Dimension
    public int cornerRadius;

    @Dimension
    public int strokeWidth;

    @Nullable
    public PorterDuff.Mode backgroundTintMode;

    @Nullable
    public ColorStateList backgroundTintList;

    @Nullable
    public ColorStateList strokeColor;

    @Nullable
    public ColorStateList rippleColor;

    @Nullable public Drawable rippleLayer;

    /**
     * When true, the inner shape's stroke uses the theme's colorSurface; otherwise that stroke is
     * transparent.
     */
    public boolean useSurfaceColor = false;

    public boolean checkable;

    /**
     * Set by applyBackgroundTint, meaning a background from attributes is kept and only tinted.
     */
    public boolean backgroundSet = false;

    public boolean cornerRadiusSet = false;

    /**
     * The outermost drawable built by createBackground. On API 21+ it is the RippleDrawable;
     * before that it is the three-layer stack, not including its inset wrapper. The getters index
     * into it.
     */
    public LayerDrawable layerDrawable;

    public int elevation;

    public MaterialButtonHelper(@NonNull MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Despite its name, this stores the stroke color. If the reference changed, it re-applies the
     * strokes of both shapes.
     */
    public void setBackgroundTintList(@Nullable ColorStateList strokeColor) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor;
            updateStrokeColors();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            updateStrokeColors();
        }
    }

    public void setBackgroundTintListWithUpdate(ColorStateList backgroundTintList) {
        if (this.backgroundTintList != backgroundTintList) {
            this.backgroundTintList = backgroundTintList;
            // Changes the fill tint of the existing outer shape in place, without a rebuild.
            if (getShapeDrawable() != null) {
                DrawableCompat.setTintList(getShapeDrawable(), this.backgroundTintList);
            }
        }
    }

    public void setBackgroundTintMode(PorterDuff.Mode backgroundTintMode) {
        if (this.backgroundTintMode != backgroundTintMode) {
            this.backgroundTintMode = backgroundTintMode;
            // A null mode is stored but not pushed to the drawable, so the drawable keeps its
            // previous mode.
            if (getShapeDrawable() != null && backgroundTintMode != null) {
                DrawableCompat.setTintMode(getShapeDrawable(), this.backgroundTintMode);
            }
        }
    }

    public final void updateInsetPadding(int newInsetTop, int newInsetBottom) {
        // Maintain current padding.
        int currentPaddingStart = ViewCompat.getPaddingStart(button);
        int currentPaddingTop = button.getPaddingTop();
        int currentPaddingEnd = ViewCompat.getPaddingEnd(button);
        int currentPaddingBottom = button.getPaddingBottom();

        // Update current insets.
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        // The new insets must be stored before updateBackground so the rebuilt InsetDrawable uses
        // them. Padding then shifts by the change: top padding 10, old inset 4 and new inset 6
        // give 10 + 6 - 4 = 12.
        insetBottom = newInsetBottom;
        insetTop = newInsetTop;

        // A background taken from attributes is left as is, and only the padding changes.
        if (!backgroundSet) {
            updateBackground();
        }

        // Reapply padding and insets.
        ViewCompat.setPaddingRelative(
                button,
                currentPaddingStart,
                (currentPaddingTop + newInsetTop) - oldInsetTop,
                currentPaddingEnd,
                (currentPaddingBottom + newInsetBottom) - oldInsetBottom);
    }

    public final void updateBackground() {
        // Elevation is applied after installing, on the new outer shape, because createBackground
        // does not set it.
        button.setInternalBackground(createBackground());
        MaterialShapeDrawable shapeDrawable = getShapeDrawable();
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
        }
    }

    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        if (isLollipopOnly && !backgroundSet) {
            // On API 21-22 the background is rebuilt instead of updating the existing shapes.
            int startPadding = ViewCompat.getPaddingStart(button);
            int topPadding = button.getPaddingTop();
            int endPadding = ViewCompat.getPaddingEnd(button);
            int bottomPadding = button.getPaddingBottom();
            // Padding is captured before the rebuild and restored after it, so the content padding
            // stays the same.
            updateBackground();
            // Restore padding values.
            ViewCompat.setPaddingRelative(button, startPadding, topPadding, endPadding, bottomPadding);
        } else {
            // Each layer is reshaped only if present. Before any background is built all of them
            // are null and nothing happens.
            if (getShapeDrawable() != null) {
                getShapeDrawable().setShapeAppearanceModel(shapeAppearance);
            }
            if (getInnerShapeDrawable() != null) {
                getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearance);
            }
            if (getStrokeLayer() != null) {
                getStrokeLayer().setShapeAppearanceModel(shapeAppearance);
            }
        }
    }

    public void updateDrawableBounds(int newHeight, int newWidth) {
        if (rippleLayer != null) {
            // The parameters are height then width. With width 100 and left and right insets of 4,
            // the ripple spans x from 4 to 96.
            rippleLayer.setBounds(insetLeft, insetTop, newWidth - insetRight, newHeight - insetBottom);
        }
    }

    public final void updateStrokeColors() {
        MaterialShapeDrawable shapeDrawable = getShapeDrawable();
        MaterialShapeDrawable innerShapeDrawable = getInnerShapeDrawable();
        // The outer shape gets the configured stroke color. The inner shape gets the same width in
        // surface color or transparent. Nothing happens before a background exists.
        if (shapeDrawable != null) {
            shapeDrawable.setStroke(strokeWidth, strokeColor);

            if (innerShapeDrawable != null) {
                int strokeColor =
                        useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
                innerShapeDrawable.setStroke(strokeWidth, strokeColor);
            }
        }
    }

    public final InsetDrawable insetLayer(@NonNull Drawable layer) {
        // Wraps a layer so it is drawn inside the current inset margins.
        return new InsetDrawable(layer, insetLeft, insetTop, insetRight, insetBottom);
    }

    @NonNull
    public final Drawable createBackground() {
        // Outer shape: fill tint, an optional tint mode and the configured stroke.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        shapeDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(shapeDrawable, backgroundTintList);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        }
        shapeDrawable.setStroke(strokeWidth, strokeColor);

        // The inner shape has a transparent fill and shows only its stroke, drawn beneath the
        // outer shape.
        MaterialShapeDrawable innerShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        innerShapeDrawable.setTint(Color.TRANSPARENT);

        int strokeColor =
                useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        innerShapeDrawable.setStroke(strokeWidth, strokeColor);

        // On API 21+ the two shapes are inset and become the ripple's content, with rippleLayer as
        // its mask. The RippleDrawable is returned without another wrapper.
        if (isLollipop) {
            rippleLayer = new MaterialShapeDrawable(shapeAppearance);
            DrawableCompat.setTint(rippleLayer, -1);
            layerDrawable =
                    new RippleDrawable(
                            RippleUtils.sanitizeRippleDrawableColor(rippleColor), insetLayer(new LayerDrawable(new Drawable[] {innerShapeDrawable, shapeDrawable})), rippleLayer);
            return layerDrawable;
        }

        // Before API 21 the ripple is a third layer tinted with the ripple color, and the whole
        // stack is wrapped in the inset.
        rippleLayer = new RippleDrawableCompat(shapeAppearance);
        DrawableCompat.setTintList(rippleLayer, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
        layerDrawable =
                new LayerDrawable(new Drawable[] {innerShapeDrawable, shapeDrawable, rippleLayer});
        return insetLayer(layerDrawable);
    }

    @Dimension
    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getInsetBottom() {
        return insetBottom;
    }

    public int getInsetTop() {
        return insetTop;
    }

    @Nullable
    public Shapeable getStrokeLayer() {
        // Returns rippleLayer: index 2 of the pre-21 stack, or index 1, the mask, of the
        // RippleDrawable. Returns null before a background is built.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }

        if (layerDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) layerDrawable.getDrawable(2);
        }

        return (Shapeable) layerDrawable.getDrawable(1);
    }

    /**
     * Gets the internal layer drawable that contains the background shape appearance.
     */
    @Nullable
    public MaterialShapeDrawable getShapeDrawable() {
        return getShapeDrawable(false);
    }

    @Nullable
    public final MaterialShapeDrawable getShapeDrawable(boolean forInnerLayer) {
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        // On API 21+, layer 0 is the InsetDrawable around the two-shape LayerDrawable, so it is
        // unwrapped first. In both layouts index 0 is the inner shape and index 1 the outer shape.
        LayerDrawable layerDrawable = isLollipop ? (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable() : this.layerDrawable;

        return (MaterialShapeDrawable) layerDrawable.getDrawable(forInnerLayer ? 0 : 1);
    }

    @Nullable
    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    @NonNull
    public ShapeAppearanceModel getShapeAppearance() {
        return shapeAppearance;
    }

    @Nullable
    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    @Dimension
    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Nullable
    public ColorStateList getBackgroundTintList() {
        return backgroundTintList;
    }

    @Nullable
    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintMode;
    }

    @Nullable
    public final MaterialShapeDrawable getInnerShapeDrawable() {
        return getShapeDrawable(true);
    }

    public boolean isBackgroundSet() {
        return backgroundSet;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void loadFromAttributes(@NonNull TypedArray attributes) {
        // Each inset defaults to 0 when the attribute is absent.
        insetLeft = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetLeft, 0);
        insetRight = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetRight, 0);
        insetTop = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetTop, 0);
        insetBottom = attributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetBottom, 0);

        if (attributes.hasValue(R.styleable.MaterialButton_cornerRadius)) {
            cornerRadius = attributes.getDimensionPixelSize(R.styleable.MaterialButton_cornerRadius, -1);
            // The corner size goes into the shape model before any background exists, so
            // createBackground uses it later.
            setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
            cornerRadiusSet = true;
        }
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);

        // A missing or unknown tint mode falls back to SRC_IN.
        backgroundTintMode = ViewUtils.parseTintMode(
                attributes.getInt(R.styleable.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
        backgroundTintList = MaterialResources.getColorStateList(
                button.getContext(), attributes, R.styleable.MaterialButton_backgroundTint);
        strokeColor =
                MaterialResources.getColorStateList(button.getContext(), attributes, R.styleable.MaterialButton_strokeColor);
        rippleColor =
                MaterialResources.getColorStateList(button.getContext(), attributes, R.styleable.MaterialButton_rippleColor);

        checkable = attributes.getBoolean(R.styleable.MaterialButton_android_checkable, false);

        elevation = attributes.getDimensionPixelSize(R.styleable.MaterialButton_elevation, 0);

        // Store the button's padding. Restored at end of this method.
        int startPadding = ViewCompat.getPaddingStart(button);
        int topPadding = button.getPaddingTop();
        int endPadding = ViewCompat.getPaddingEnd(button);
        int bottomPadding = button.getPaddingBottom();

        // With an explicit android:background, that background is kept and tinted; otherwise the
        // helper builds its own.
        if (attributes.hasValue(R.styleable.MaterialButton_android_background)) {
            applyBackgroundTint();
        } else {
            updateBackground();
        }

        // Restore padding values and apply inset.
        ViewCompat.setPaddingRelative(
                button,
                startPadding + insetLeft,
                topPadding + insetTop,
                endPadding + insetRight,
                bottomPadding + insetBottom);
    }

    public void setTintColor(int tint) {
        if (getShapeDrawable() != null) {
            // Sets a single fill color on the outer shape, if one has been built.
            getShapeDrawable().setTint(tint);
        }
    }

    public void applyBackgroundTint() {
        // Marks the background as supplied from outside, so later inset and shape updates skip
        // rebuilding it.
        backgroundSet = true;
        button.setSupportBackgroundTintList(backgroundTintList);
        button.setSupportBackgroundTintMode(backgroundTintMode);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setCornerRadius(@Dimension int cornerRadius) {
        // The first call always applies, even when the value equals the stored one, because
        // cornerRadiusSet starts false unless set from attributes.
        if (!cornerRadiusSet || this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            cornerRadiusSet = true;

            setShapeAppearance(shapeAppearance.withCornerSize(cornerRadius));
        }
    }

    public void setInsetBottom(int insetBottom) {
        // Both inset setters go through updateInsetPadding and pass the other inset unchanged.
        updateInsetPadding(insetTop, insetBottom);
    }

    public void setInsetTop(int insetTop) {
        updateInsetPadding(insetTop, insetBottom);
    }

    public void setRippleColor(@Nullable ColorStateList rippleColor) {
        if (this.rippleColor != rippleColor) {
            this.rippleColor = rippleColor;
            // Only an existing ripple of the matching type is updated live. Otherwise the new
            // color takes effect at the next createBackground.
            if (isLollipop && (button.getBackground() instanceof RippleDrawable)) {
                ((RippleDrawable) button.getBackground()).setColor(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            } else if (!isLollipop && (button.getBackground() instanceof RippleDrawableCompat)) {
                ((RippleDrawableCompat) button.getBackground())
                        .setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            }
        }
    }

    public void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        // The field is set first so that a rebuild on API 21-22 picks up the new model.
        this.shapeAppearance = shapeAppearance;
        updateShapeAppearance(shapeAppearance);
    }

    public void setUseSurfaceColor(boolean useSurfaceColor) {
        this.useSurfaceColor = useSurfaceColor;
        // Re-applies the strokes on every call, even if the flag did not change.
        updateStrokeColors();
    }
}
