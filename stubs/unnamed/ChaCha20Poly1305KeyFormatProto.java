/*
 * Stand-in for Tink's ChaCha20Poly1305KeyFormat proto under the fragments' name; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ChaCha20Poly1305KeyFormatProto implements KeyMessage {
    public final ChaCha20Poly1305KeyFormat proto;

    ChaCha20Poly1305KeyFormatProto(ChaCha20Poly1305KeyFormat proto) {
        this.proto = proto;
    }

    public static ChaCha20Poly1305KeyFormatProto getDefaultInstance() {
        return new ChaCha20Poly1305KeyFormatProto(ChaCha20Poly1305KeyFormat.getDefaultInstance());
    }

    public static ChaCha20Poly1305KeyFormatProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            return new ChaCha20Poly1305KeyFormatProto(ChaCha20Poly1305KeyFormat.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            // Unlike protobuf's parseFrom, which throws the checked
            // InvalidProtocolBufferException, this rethrows an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
