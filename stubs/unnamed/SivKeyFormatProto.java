/*
 * Stand-in for Tink's AesSivKeyFormat proto under the fragments' name; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SivKeyFormatProto implements KeyMessage {
    public final AesSivKeyFormat proto;

    public SivKeyFormatProto(AesSivKeyFormat proto) {
        this.proto = proto;
    }

    /**
     * The protobuf parseFrom throws the checked InvalidProtocolBufferException; this stub rethrows
     * it as IllegalArgumentException.
     */
    public static SivKeyFormatProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            return new SivKeyFormatProto(AesSivKeyFormat.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
