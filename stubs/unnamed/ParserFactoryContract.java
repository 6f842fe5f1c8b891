/*
 * Stand-in for Tink's PrimitiveWrapper under the name ParserFactory uses: wraps a set of primitives
 * (CodedInput) into one primitive.
 */
package unnamed;

public interface ParserFactoryContract {
    Class getRawClass();

    Object createParser(CodedInput input);

    Class getFieldClass();
}
