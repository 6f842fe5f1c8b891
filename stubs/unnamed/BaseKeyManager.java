/*
 * Stand-in for Tink's KeyTypeManager under the second name the fragments use (KmsAeadKeyManager).
 */
package unnamed;

public abstract class BaseKeyManager extends KeyTypeManagerBase {
    protected BaseKeyManager(Class<?> keyClass, KeyManagerBase... primitiveFactories) {
        super(keyClass, primitiveFactories);
    }
}
