/*
 * Stand-in for Tink's ChaCha20Poly1305Key builder under the fragments' name; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.protobuf.ByteString;

public final class ChaCha20Poly1305KeyProtoBuilder {
    private final ChaCha20Poly1305Key.Builder builder;

    ChaCha20Poly1305KeyProtoBuilder(ChaCha20Poly1305Key.Builder builder) {
        this.builder = builder;
    }

    /**
     * Unlike protobuf builder setters, which return the builder, this returns nothing.
     */
    public void setVersion(int version) {
        builder.setVersion(version);
    }

    public void setKeyValue(ByteString keyValue) {
        builder.setKeyValue(keyValue);
    }

    public ChaCha20Poly1305KeyProto build() {
        return new ChaCha20Poly1305KeyProto(builder.build());
    }
}
