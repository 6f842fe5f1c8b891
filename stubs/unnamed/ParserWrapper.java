/*
 * Stand-in for Tink's wrapped Mac under the name ParserFactory uses: the primitive set it wraps.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

public final class ParserWrapper {
    public final PrimitiveSet primitives;

    public ParserWrapper(PrimitiveSet primitives, Object unused) {
        this.primitives = primitives;
    }
}
