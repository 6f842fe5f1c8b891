/*
 * Stand-in for Material Components' Shapeable (outside code; the library is not used, DESIGN.md).
 */
package com.google.android.material.shape;

import unnamed.ShapeAppearanceModel;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
