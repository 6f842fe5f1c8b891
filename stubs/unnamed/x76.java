/*
 * Stand-in for protobuf's ByteString under the obfuscated name ChaCha20Poly1305KeyManager uses;
 * Z copies bytes in, as ByteString.copyFrom does.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class x76 extends ByteSequence {
    public x76(ByteString bytes) {
        super(bytes);
    }

    public static x76 Z(byte[] bytes) {
        return new x76(ByteString.copyFrom(bytes));
    }
}
