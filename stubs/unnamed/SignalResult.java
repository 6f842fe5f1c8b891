/* Stand-in for the ad SDK's collected signal: the query params, or null when none were collected. */
package unnamed;

public class SignalResult {
    public final String params;

    public SignalResult(String params) {
        this.params = params;
    }
}
