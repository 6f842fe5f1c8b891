/*
 * Stand-in for Tink's KeyTypeManager under the second name the fragments use (KmsAeadKeyManager),
 * whose keys are parsed from ByteData.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class BaseKeyManager extends KeyTypeManagerBase {
    protected BaseKeyManager(Class<?> keyClass, KeyManagerBase... primitiveFactories) {
        super(keyClass, primitiveFactories);
    }

    public abstract KeyMessage parseKey(ByteData data) throws GeneralSecurityException;

    @Override
    public final KeyMessage parseKey(ByteSequence bytes) throws GeneralSecurityException {
        return parseKey(new ByteData(bytes.bytes));
    }
}
