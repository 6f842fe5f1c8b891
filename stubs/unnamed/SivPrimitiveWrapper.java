/*
 * Stand-in for Tink's DeterministicAead wrapper under the name AesSivKeyConstants uses: wraps a set
 * of DeterministicAead primitives into its primary one.
 */
package unnamed;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

public final class SivPrimitiveWrapper implements PrimitiveWrapper {
    @Override
    public Class getPrimitiveClass() {
        return DeterministicAead.class;
    }

    @Override
    public Object wrap(PrimitiveSet input) {
        return (DeterministicAead) input.getPrimary().getPrimitive();
    }

    @Override
    public Class getInputPrimitiveClass() {
        return DeterministicAead.class;
    }
}
