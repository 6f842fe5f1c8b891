/*
 * Stand-in for the AES-SIV key manager's key factory (an anonymous class in Tink that the fragment
 * names SivKeyFactory): 64-byte formats only, keys of version 0 with Tink's random bytes.
 */
package unnamed;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.subtle.Random;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import java.security.InvalidAlgorithmParameterException;

public final class SivKeyFactory extends KeyFactoryBase {
    public SivKeyFactory(AesSivKeyManager manager, Class<?> keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public void validateKeyFormat(KeyMessage format) throws InvalidAlgorithmParameterException {
        int size = ((SivKeyFormatProto) format).proto.getKeySize();
        if (size != 64) {
            throw new InvalidAlgorithmParameterException(
                    "invalid key size: " + size + ". Valid keys must have 64 bytes.");
        }
    }

    @Override
    public KeyMessage parseKeyFormat(ByteString bytes) {
        return SivKeyFormatProto.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public KeyMessage createKey(KeyMessage format) {
        byte[] key = Random.randBytes(((SivKeyFormatProto) format).proto.getKeySize());
        return new SivKeyProto(AesSivKey.newBuilder().setKeyValue(ByteString.copyFrom(key)).setVersion(0).build());
    }
}
