/*
 * Stand-in for the media player's state assertion (outside code).
 */
package unnamed;

public final class StateChecks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
