/*
 * Stand-in for Tink's PrimitiveSet under the name ParserFactory uses; holds the primary primitive.
 */
package unnamed;

public final class CodedInput {
    public final Object primary;

    public CodedInput(Object primary) {
        this.primary = primary;
    }
}
