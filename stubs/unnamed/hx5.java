/*
 * Stand-in for Tink's KeyTypeManager.KeyFactory under the obfuscated name
 * ChaCha20Poly1305KeyManager extends: a creates a key from a format, b parses a format, c names the
 * key templates, d checks a format.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;
import java.util.Map;

public abstract class hx5 {
    protected hx5(Class<?> keyFormatClass) {
    }

    public abstract KeyMessage a(KeyMessage format) throws GeneralSecurityException;

    public abstract KeyMessage b(ByteString bytes) throws GeneralSecurityException;

    public abstract Map c();

    public abstract void d(KeyMessage format) throws GeneralSecurityException;
}
