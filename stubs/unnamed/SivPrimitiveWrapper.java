/*
 * Stand-in for Tink's DeterministicAead wrapper under the name AesSivKeyConstants uses: wraps a set
 * of DeterministicAead primitives into its primary one.
 */
package unnamed;

import com.google.crypto.tink.DeterministicAead;

public final class SivPrimitiveWrapper implements ParserFactoryContract {
    @Override
    public Class getRawClass() {
        return DeterministicAead.class;
    }

    @Override
    public Object createParser(CodedInput input) {
        return (DeterministicAead) input.primary;
    }

    @Override
    public Class getFieldClass() {
        return DeterministicAead.class;
    }
}
