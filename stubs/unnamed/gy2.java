/* Stand-in for the ad SDK's exception when a remote creator can't be had (renamed gy2). */
package unnamed;

public final class gy2 extends Exception {
    public gy2(String message, Throwable cause) {
        super(message, cause);
    }
}
