/*
 * Opens ZXing's package-private Data Matrix encoder context and its mode encoders (ASCII, C40,
 * Text, X12, EDIFACT, Base256) to the stand-ins TextEncoder uses in unnamed (EncodingContext,
 * ModeEncoder): they hand on to ZXing through this class.
 */
package com.google.zxing.datamatrix.encoder;

import com.google.zxing.Dimension;

public class OpenEncoderContext {
    private static final Encoder[] ENCODERS = {new ASCIIEncoder(), new C40Encoder(), new TextEncoder(),
            new X12Encoder(), new EdifactEncoder(), new Base256Encoder()};

    private final EncoderContext context;

    /** The read position in the message; TextEncoder moves it past a macro header. */
    public int position;

    protected OpenEncoderContext(String message) {
        context = new EncoderContext(message);
    }

    /** Runs mode encoder number mode (0 ASCII to 5 Base256, as TextEncoder numbers them) from position. */
    public static void encode(int mode, OpenEncoderContext encoding) {
        encoding.context.pos = encoding.position;
        ENCODERS[mode].encode(encoding.context);
        encoding.position = encoding.context.pos;
    }

    protected final void setShapeHint(SymbolShapeHint shape) {
        context.setSymbolShape(shape);
    }

    protected final void setSizes(Dimension minSize, Dimension maxSize) {
        context.setSizeConstraints(minSize, maxSize);
    }

    public final void writeCodeword(char codeword) {
        context.writeCodeword(codeword);
    }

    public final void setSkipAtEnd(int count) {
        context.setSkipAtEnd(count);
    }

    public final boolean hasMoreCharacters() {
        context.pos = position;
        return context.hasMoreCharacters();
    }

    public final int getNewEncoding() {
        return context.getNewEncoding();
    }

    public final void resetEncoderSignal() {
        context.resetEncoderSignal();
    }

    public final int getCodewordCount() {
        return context.getCodewordCount();
    }

    public final void updateSymbolInfo() {
        context.updateSymbolInfo();
    }

    public final SymbolInfo getSymbolInfo() {
        return context.getSymbolInfo();
    }

    public final StringBuilder getCodewords() {
        return context.getCodewords();
    }
}
