/*
 * Builds a primitive by reading the key's params value and asking KeyFactory for a matching
 * factory; the key must be a KeyProto, or the cast throws ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SymmetricKeyManager extends KeyManagerBase {
    public SymmetricKeyManager(Class klass) {
        super(klass);
    }

    @Override
    public final Object getPrimitive(KeyMessage key) throws GeneralSecurityException {
        KeyProto proto = (KeyProto) key;
        KeyFormatProto k = proto.getParams();
        Factory factory = KeyFactory.primitiveFor(k.getValue());
        return factory.create();
    }
}
