/*
 * Class initialization registers the SIV primitive wrapper with KeyRegistry and, unless Tink is
 * restricted to FIPS algorithms, an AesSivKeyManager too. A GeneralSecurityException becomes an
 * ExceptionInInitializerError, so the class fails to load. Both deprecated templates are the
 * proto's default instance.
 */
package unnamed;

import com.google.crypto.tink.config.TinkFips;
import com.google.crypto.tink.proto.KeyTemplate;
import java.security.GeneralSecurityException;

public final class AesSivKeyConstants {

    public static final String typeUrl;

    @Deprecated
    public static final KeyTemplate deprecatedTemplate;

    @Deprecated
    public static final KeyTemplate deprecatedRawTemplate;

    static {
        new AesSivKeyManager();
        typeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";
        deprecatedTemplate = KeyTemplate.getDefaultInstance();
        deprecatedRawTemplate = KeyTemplate.getDefaultInstance();
        try {
            KeyRegistry.registerWrapper(new SivPrimitiveWrapper());
            if (!TinkFips.useOnlyFips()) {
                KeyRegistry.registerKeyManager(new AesSivKeyManager(), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
