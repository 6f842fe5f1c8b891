/*
 * Stand-in for ZXing's Dimension under the name TextEncoder uses (a symbol size bound); hands on
 * to it.
 */
package unnamed;

import com.google.zxing.Dimension;

public final class SymbolDimension {
    final Dimension dimension;

    public SymbolDimension(int width, int height) {
        dimension = new Dimension(width, height);
    }
}
