/*
 * Stand-in for the media player's helpers (outside code): null-safe equality and integer division
 * rounded up.
 */
package unnamed;

public final class Util {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
