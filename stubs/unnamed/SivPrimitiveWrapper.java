/*
 * Stand-in for Tink's DeterministicAead wrapper under the name AesSivKeyConstants uses: wraps a set
 * of DeterministicCipher primitives into its primary one.
 */
package unnamed;

public final class SivPrimitiveWrapper implements ParserFactoryContract {
    @Override
    public Class getRawClass() {
        return DeterministicCipher.class;
    }

    @Override
    public Object createParser(CodedInput input) {
        return (DeterministicCipher) input.primary;
    }

    @Override
    public Class getFieldClass() {
        return DeterministicCipher.class;
    }
}
