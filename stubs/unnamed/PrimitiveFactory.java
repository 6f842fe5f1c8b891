/*
 * Stand-in for the AES-SIV key manager's primitive factory (an anonymous class in Tink that the
 * fragment names PrimitiveFactory): Tink's AesSiv over the key's bytes.
 */
package unnamed;

import com.google.crypto.tink.subtle.AesSiv;
import java.security.GeneralSecurityException;

public final class PrimitiveFactory extends KeyManagerBase {
    public PrimitiveFactory(Class<?> primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object getPrimitive(KeyMessage key) throws GeneralSecurityException {
        return new AesSiv(((SivKeyProto) key).getKeyValue().toByteArray());
    }
}
