/*
 * Stand-in for the media player's argument assertion (outside code, obfuscated name).
 */
package unnamed;

public final class jl3 {
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
