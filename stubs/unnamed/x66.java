/*
 * Stand-in for Tink's Random under the obfuscated name ChaCha20Poly1305KeyManager uses; hands on to
 * it for secure random bytes.
 */
package unnamed;

import com.google.crypto.tink.subtle.Random;

public final class x66 {
    public static byte[] a(int size) {
        return Random.randBytes(size);
    }
}
