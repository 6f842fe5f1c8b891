/*
 * Class initialization registers the SIV primitive wrapper with KeyRegistry and, unless restricted
 * mode is enabled, an AesSivKeyManager too. A GeneralSecurityException becomes an
 * ExceptionInInitializerError, so the class fails to load. Both deprecated templates are the
 * proto's default instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesSivKeyConstants {

    public static final String typeUrl;

    @Deprecated
    public static final KeyTemplateProto deprecatedTemplate;

    @Deprecated
    public static final KeyTemplateProto deprecatedRawTemplate;

    static {
        new AesSivKeyManager();
        typeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";
        deprecatedTemplate = KeyTemplateProto.getDefaultInstance();
        deprecatedRawTemplate = KeyTemplateProto.getDefaultInstance();
        try {
            KeyRegistry.registerWrapper(new SivPrimitiveWrapper());
            if (!RestrictedMode.isEnabled()) {
                KeyRegistry.registerKeyManager(new AesSivKeyManager(), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
