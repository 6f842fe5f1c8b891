/*
 * Stand-in for Tink's Validators under the name KmsAeadKeyManager uses; hands on to its version
 * check.
 */
package unnamed;

import com.google.crypto.tink.subtle.Validators;
import java.security.GeneralSecurityException;

public final class KeyValidators {
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        Validators.validateVersion(candidate, maxExpected);
    }
}
