/*
 * Stand-in for Tink's KmsClients under the name SymmetricKeyManager uses: finds the registered KMS
 * client for a key URI (Tink's KmsClients does the lookup).
 */
package unnamed;

import com.google.crypto.tink.KmsClients;
import java.security.GeneralSecurityException;

public final class KeyFactory {
    public static Factory primitiveFor(String keyUri) throws GeneralSecurityException {
        return new Factory(KmsClients.get(keyUri), keyUri);
    }
}
