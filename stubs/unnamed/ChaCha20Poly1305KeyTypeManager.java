/*
 * Stand-in for Tink's ChaCha20Poly1305KeyManager (its key type manager): the owner that the
 * fragment ChaCha20Poly1305KeyManager, its key factory, is handed; it carries its key type.
 */
package unnamed;

public final class ChaCha20Poly1305KeyTypeManager implements OwningKeyManager {
    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }
}
