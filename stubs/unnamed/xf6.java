/* Stand-in for Preconditions under the renamed name xf6 (b is checkNotNull); stands on NullChecks. */
package unnamed;

public class xf6 extends NullChecks {
    public static void b(Object value) {
        checkNotNull(value);
    }
}
