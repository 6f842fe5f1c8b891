/*
 * Stand-in for Tink's Validators under the name AesSivKeyManager uses; hands on to its version check.
 */
package unnamed;

import com.google.crypto.tink.subtle.Validators;
import java.security.GeneralSecurityException;

public final class VersionChecks {
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        Validators.validateVersion(candidate, maxExpected);
    }
}
