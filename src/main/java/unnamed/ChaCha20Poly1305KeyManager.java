package unnamed;

import com.google.crypto.tink.subtle.Random;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaCha20Poly1305KeyManager extends KeyFactoryBase
{
    public final ju5 keyTemplate;

    public ChaCha20Poly1305KeyManager(ju5 provider, Class clazz)
    {
        super(clazz);
        this.keyTemplate = provider;
    }

    @Override
    public final KeyMessage createKey(KeyMessage keyMessage)
    {
        u16 format = (u16) keyMessage;
        q16 builder = r16.H();
        builder.r(0);
        // 32 bytes matches the 256-bit key that ChaCha20-Poly1305 requires.
        builder.q(ByteString.copyFrom(Random.randBytes(32)));
        return (r16) builder.n();
    }

    @Override
    public final KeyMessage parseKeyFormat(ByteString bytes)
    {
        return u16.I(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final Map keyFormats()
    {
        HashMap keyTemplateHandlerMap = new HashMap();
        // Both names use the same key format and differ only in the second gx5 argument.
        keyTemplateHandlerMap.put("CHACHA20_POLY1305", new gx5(u16.H(), 1));
        keyTemplateHandlerMap.put("CHACHA20_POLY1305_RAW", new gx5(u16.H(), 3));
        // Callers get a read-only view and cannot add templates.
        return Collections.unmodifiableMap(keyTemplateHandlerMap);
    }

    @Override
    public final void validateKeyFormat(KeyMessage keyMessage)
    {
        u16 format = (u16) keyMessage;
    }
}
