/*
 * Stand-in for Tink's wrapped Mac under the name ParserFactory uses: the primitive set it wraps.
 */
package unnamed;

public final class ParserWrapper {
    public final CodedInput primitives;

    public ParserWrapper(CodedInput primitives, Object unused) {
        this.primitives = primitives;
    }
}
