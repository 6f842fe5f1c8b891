/* Stand-in for the ad SDK's collected signal under the name SignalParamsResult; stands on SignalResult. */
package unnamed;

public class SignalParamsResult extends SignalResult {
    public SignalParamsResult(String params) {
        super(params);
    }
}
