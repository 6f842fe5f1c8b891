/* Stand-in for the ad SDK's signal context object; only its type is used here. */
package unnamed;

public class SignalContext {
}
