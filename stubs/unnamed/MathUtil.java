/*
 * Stand-in for the media player's integer helper (outside code).
 */
package unnamed;

public final class MathUtil {
    public static int divideRoundingUp(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
