/*
 * Stand-in for Tink's KeyTypeManager.KeyFactory: checks, parses and turns key formats into keys,
 * and names the key formats of its templates (none unless a factory says otherwise).
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public abstract class KeyFactoryBase {
    protected KeyFactoryBase(Class<?> keyFormatClass) {
    }

    public abstract void validateKeyFormat(KeyMessage format) throws GeneralSecurityException;

    public abstract KeyMessage parseKeyFormat(ByteString bytes) throws GeneralSecurityException;

    public abstract KeyMessage createKey(KeyMessage format) throws GeneralSecurityException;

    public Map keyFormats() {
        return Collections.emptyMap();
    }
}
