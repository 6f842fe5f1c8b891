/* Stand-in for the ad SDK's logger under the name SdkLog; stands on AdLog. */
package unnamed;

public class SdkLog extends AdLog {
    public static void logError(String message, Throwable error) {
        error(message, error);
    }
}
