/*
 * Stand-in for Tink's WrappedMac, the Mac that its Mac wrapper (ParserFactory) makes; it holds the
 * primitive set it wraps.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

public final class WrappedMac {
    public final PrimitiveSet primitives;

    public WrappedMac(PrimitiveSet primitives, Object unused) {
        this.primitives = primitives;
    }
}
