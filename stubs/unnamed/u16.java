/*
 * Stand-in for Tink's ChaCha20Poly1305KeyFormat proto under its obfuscated name; hands on to it.
 * H() is the default instance, I parses one.
 */
package unnamed;

import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class u16 implements KeyMessage {
    public final ChaCha20Poly1305KeyFormat proto;

    u16(ChaCha20Poly1305KeyFormat proto) {
        this.proto = proto;
    }

    public static u16 H() {
        return new u16(ChaCha20Poly1305KeyFormat.getDefaultInstance());
    }

    public static u16 I(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            return new u16(ChaCha20Poly1305KeyFormat.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
