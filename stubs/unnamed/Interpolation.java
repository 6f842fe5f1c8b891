/*
 * Stand-in for the animation library's interpolation helper (outside code).
 */
package unnamed;

public final class Interpolation {
    public static float lerp(float start, float end, float progress) {
        return start + progress * (end - start);
    }
}
