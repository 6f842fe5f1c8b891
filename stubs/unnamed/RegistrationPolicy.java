/*
 * Stand-in for Tink's TinkFips under the name AeadRegistration uses; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.config.TinkFips;

public final class RegistrationPolicy {
    public static boolean isRestricted() {
        return TinkFips.useOnlyFips();
    }
}
