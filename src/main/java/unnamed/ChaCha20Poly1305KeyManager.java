/*
 * Creates, parses and lists key formats for ChaCha20-Poly1305 keys through KeyFactoryBase. New
 * keys are protobuf messages with version 0 and 32 random key bytes.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Random;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaCha20Poly1305KeyManager extends KeyFactoryBase
{
    public final ChaCha20Poly1305KeyTypeManager keyManager;

    /**
     * Stores the type manager it was given. The class argument goes to KeyFactoryBase.
     */
    public ChaCha20Poly1305KeyManager(ChaCha20Poly1305KeyTypeManager provider, Class clazz)
    {
        super(clazz);
        this.keyManager = provider;
    }

    @Override
    public final KeyMessage createKey(KeyMessage keyMessage)
    {
        // The cast throws ClassCastException for any other message type. Every key gets the same
        // version and key size whatever the format holds.
        ChaCha20Poly1305KeyFormatProto format = (ChaCha20Poly1305KeyFormatProto) keyMessage;
        ChaCha20Poly1305KeyProtoBuilder builder = ChaCha20Poly1305KeyProto.newBuilder();
        builder.setVersion(0);
        builder.setKeyValue(ByteString.copyFrom(Random.randBytes(32)));
        return builder.build();
    }

    @Override
    public final KeyMessage parseKeyFormat(ByteString bytes)
    {
        // Parsing uses the empty extension registry, so no protobuf extensions are recognized.
        return ChaCha20Poly1305KeyFormatProto.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final Map keyFormats()
    {
        HashMap keyTemplateHandlerMap = new HashMap();
        // Both names use the same key format and differ only in the output prefix type.
        keyTemplateHandlerMap.put("CHACHA20_POLY1305", new KeyFormat(ChaCha20Poly1305KeyFormatProto.getDefaultInstance(), OutputPrefixType.TINK_VALUE));
        keyTemplateHandlerMap.put("CHACHA20_POLY1305_RAW", new KeyFormat(ChaCha20Poly1305KeyFormatProto.getDefaultInstance(), OutputPrefixType.RAW_VALUE));
        // The returned map cannot be modified; a put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(keyTemplateHandlerMap);
    }

    @Override
    public final void validateKeyFormat(KeyMessage keyMessage)
    {
        // The only check made is this cast, which throws ClassCastException when the message is a
        // different type.
        ChaCha20Poly1305KeyFormatProto format = (ChaCha20Poly1305KeyFormatProto) keyMessage;
    }
}
