/*
 * Stand-in for Tink's KeyTypeManager.KeyFactory under the second name the fragments use
 * (KeyTypeAdapter, AesSivKeyManager).
 */
package unnamed;

public abstract class KeyFormatFactory extends KeyFactoryBase {
    protected KeyFormatFactory(Class<?> keyFormatClass) {
        super(keyFormatClass);
    }
}
