/*
 * Stand-in for Tink's KeyTypeManager.PrimitiveFactory: makes the primitive of one class from a key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase {
    final Class<?> primitiveClass;

    protected KeyManagerBase(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object getPrimitive(KeyMessage key) throws GeneralSecurityException;
}
