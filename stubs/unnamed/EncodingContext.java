/*
 * Stand-in for ZXing's Data Matrix EncoderContext under the name TextEncoder uses: the message,
 * its read position and the codewords written so far. Hands on to ZXing's context through
 * OpenEncoderContext.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.OpenEncoderContext;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class EncodingContext extends OpenEncoderContext {
    public EncodingContext(String message) {
        super(message);
    }

    public void setSymbolShape(SymbolShapeHint shape) {
        setShapeHint(shape);
    }

    public void setSizeConstraints(Dimension minSize, Dimension maxSize) {
        setSizes(minSize, maxSize);
    }
}
