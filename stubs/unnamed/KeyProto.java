/*
 * Stand-in for a Tink key proto under the fragments' name: a version, params (KeyFormatProto) and
 * key bytes, as KmsAeadKeyManager, KeyTypeAdapter and AeadKeyFactory use them. Parsing hands on to
 * Tink's KmsAeadKey.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class KeyProto implements KeyMessage {
    final int version;
    final KeyFormatProto params;
    final ByteString keyValue;

    KeyProto(int version, KeyFormatProto params, ByteString keyValue) {
        this.version = version;
        this.params = params;
        this.keyValue = keyValue;
    }

    public int getVersion() {
        return version;
    }

    public KeyFormatProto getParams() {
        return params;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public static KeyProtoBuilder newBuilder() {
        return new KeyProtoBuilder();
    }

    public static KeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            KmsAeadKey key = KmsAeadKey.parseFrom(bytes, registry);
            return new KeyProto(key.getVersion(), new KeyFormatProto(key.getParams().getKeyUri(), 0),
                    ByteString.EMPTY);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
