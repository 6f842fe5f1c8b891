/*
 * Stand-in for Material Components' RippleDrawableCompat (outside code; the library is not used,
 * DESIGN.md): before API 21 the ripple is the shape drawn in its tint.
 */
package com.google.android.material.ripple;

import unnamed.MaterialShapeDrawable;
import unnamed.ShapeAppearanceModel;

public class RippleDrawableCompat extends MaterialShapeDrawable {
    public RippleDrawableCompat(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }
}
