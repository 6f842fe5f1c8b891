/*
 * Stand-in for the AES-SIV key manager's primitive factory (an anonymous class in Tink that the
 * fragment names PrimitiveFactory): a DeterministicCipher over the key's bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory extends KeyManagerBase {
    public PrimitiveFactory(Class<?> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(KeyMessage key) throws GeneralSecurityException {
        return new DeterministicCipher(((SivKeyProto) key).getKeyValue().toByteArray());
    }
}
