/*
 * Stand-in for a Tink key format proto under the fragments' name: the KMS AEAD key format (its key
 * URI, as value) that KeyTypeAdapter parses and stores, and the size AeadKeyFactory reads from a
 * key's params. Parsing hands on to Tink's KmsAeadKeyFormat.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class KeyFormatProto implements KeyMessage {
    private final String value;
    private final int size;

    public KeyFormatProto(String value, int size) {
        this.value = value;
        this.size = size;
    }

    public String getValue() {
        return value;
    }

    public int getSize() {
        return size;
    }

    public static KeyFormatProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            return new KeyFormatProto(KmsAeadKeyFormat.parseFrom(bytes, registry).getKeyUri(), 0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
