/*
 * Stand-in for ZXing's Data Matrix mode encoder under the name TextEncoder uses: encodes from the
 * context's position in one mode (numbered as TextEncoder numbers them) until it signals a change.
 * Hands on to ZXing's encoders through OpenEncoderContext.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.OpenEncoderContext;

public class ModeEncoder {
    private final int mode;

    ModeEncoder(int mode) {
        this.mode = mode;
    }

    public final void encode(EncodingContext context) {
        OpenEncoderContext.encode(mode, context);
    }
}
