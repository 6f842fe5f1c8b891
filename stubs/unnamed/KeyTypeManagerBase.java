/*
 * Stand-in for Tink's KeyTypeManager under the name AesSivKeyManager and KmsAeadKeyManager use: a
 * key type's manager with one primitive factory per primitive class.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public abstract class KeyTypeManagerBase implements OwningKeyManager {
    private final Map<Class<?>, KeyManagerBase> factories = new HashMap<>();

    /**
     * keyClass is dropped here, whereas Tink keeps it; a second factory for the same primitive
     * class quietly replaces the first, where Tink's constructor throws.
     */
    protected KeyTypeManagerBase(Class<?> keyClass, KeyManagerBase... primitiveFactories) {
        for (KeyManagerBase factory : primitiveFactories) {
            factories.put(factory.primitiveClass, factory);
        }
    }

    public abstract int getKeyMaterialType();

    public abstract KeyFactoryBase keyFactory();

    public abstract void validateKey(KeyMessage key) throws GeneralSecurityException;

    public abstract KeyMessage parseKey(ByteString bytes) throws GeneralSecurityException;

    public final Object getPrimitive(KeyMessage key, Class<?> primitiveClass) throws GeneralSecurityException {
        KeyManagerBase factory = factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getName() + " not supported.");
        }
        return factory.getPrimitive(key);
    }
}
