/*
 * Stand-in for Tink's ChaCha20-Poly1305 key manager under its obfuscated name: the owner that
 * ChaCha20Poly1305KeyManager, its key factory, is handed; it carries its key type.
 */
package unnamed;

public final class ju5 implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }
}
