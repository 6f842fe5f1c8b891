/* Stand-in for Dagger's and Play services' Preconditions.checkNotNull; hands on to Guava. */
package unnamed;

import com.google.common.base.Preconditions;

public class NullChecks {
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
