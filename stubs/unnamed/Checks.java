/* Stand-in for Preconditions under the name Checks (notNull is checkNotNull); stands on NullChecks. */
package unnamed;

public class Checks extends NullChecks {
    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }
}
