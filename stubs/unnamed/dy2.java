/* Stand-in for the ad SDK's logger under the renamed name dy2; stands on AdLog. */
package unnamed;

public class dy2 extends AdLog {
    public static void i(String message, Throwable error) {
        error(message, error);
    }
}
