/*
 * Stand-in for Tink's AesSivKey proto under the fragments' name; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SivKeyProto implements KeyMessage {
    public final AesSivKey proto;

    public SivKeyProto(AesSivKey proto) {
        this.proto = proto;
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }

    /**
     * The protobuf parseFrom throws the checked InvalidProtocolBufferException; this stub wraps it
     * in an unchecked IllegalArgumentException instead.
     */
    public static SivKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            return new SivKeyProto(AesSivKey.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
