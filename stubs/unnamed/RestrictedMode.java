/*
 * Stand-in for Tink's TinkFips under the name AesSivKeyConstants uses; hands on to it.
 */
package unnamed;

import com.google.crypto.tink.config.TinkFips;

public final class RestrictedMode {
    public static boolean isEnabled() {
        return TinkFips.useOnlyFips();
    }
}
