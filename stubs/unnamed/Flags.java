/* Stand-in for the ad SDK's flag constants that the signal and URI code read. */
package unnamed;

public final class Flags {
    public static final Flag<Boolean> querySignalsEnabled = new Flag<>(true);
    public static final Flag<Boolean> queryUnknownFormat = new Flag<>(false);
    public static final Flag<Long> querySignalsTimeoutMs = new Flag<>(10000L);
    public static final Flag<Boolean> URI_PING_ENABLED = new Flag<>(false);
}
