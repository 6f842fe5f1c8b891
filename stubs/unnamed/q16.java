/*
 * Stand-in for Tink's ChaCha20Poly1305Key builder under its obfuscated name; hands on to it. r sets
 * the version, q the key bytes, n builds.
 */
package unnamed;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.protobuf.ByteString;

public final class q16 {
    private final ChaCha20Poly1305Key.Builder builder;

    q16(ChaCha20Poly1305Key.Builder builder) {
        this.builder = builder;
    }

    public void r(int version) {
        builder.setVersion(version);
    }

    public void q(ByteString keyValue) {
        builder.setKeyValue(keyValue);
    }

    public KeyMessage n() {
        return new r16(builder.build());
    }
}
