/*
 * Stand-in for the media player's null-safe equality helper (outside code).
 */
package unnamed;

public final class ObjectUtil {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
