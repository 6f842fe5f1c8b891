/*
 * Stand-in for ZXing's SymbolShapeHint under the name TextEncoder uses; hands on to it.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public enum SymbolShape {
    FORCE_NONE(SymbolShapeHint.FORCE_NONE),
    FORCE_SQUARE(SymbolShapeHint.FORCE_SQUARE),
    FORCE_RECTANGLE(SymbolShapeHint.FORCE_RECTANGLE);

    final SymbolShapeHint hint;

    SymbolShape(SymbolShapeHint hint) {
        this.hint = hint;
    }
}
