/*
 * Stand-in for Tink's ChaCha20Poly1305Key proto under the fragments' name; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;

public final class ChaCha20Poly1305KeyProto implements KeyMessage {
    public final ChaCha20Poly1305Key proto;

    ChaCha20Poly1305KeyProto(ChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static ChaCha20Poly1305KeyProtoBuilder newBuilder() {
        return new ChaCha20Poly1305KeyProtoBuilder(ChaCha20Poly1305Key.newBuilder());
    }
}
