/*
 * Stand-in for ZXing's Data Matrix EncoderContext under the name TextEncoder uses: the message,
 * its read position and the codewords written so far. Hands on to ZXing's context through
 * OpenEncoderContext.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.OpenEncoderContext;

public final class EncodingContext extends OpenEncoderContext {
    public EncodingContext(String message) {
        super(message);
    }

    public void setSymbolShape(SymbolShape shape) {
        setShapeHint(shape.hint);
    }

    public void setSizeConstraints(SymbolDimension minSize, SymbolDimension maxSize) {
        setSizes(minSize == null ? null : minSize.dimension, maxSize == null ? null : maxSize.dimension);
    }
}
