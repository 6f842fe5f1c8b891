/* Stand-in for the ad SDK's runtime singleton; plain. */
package unnamed;

public final class AdsRuntime {
    private static final AdsRuntime INSTANCE = new AdsRuntime();

    public static AdsRuntime getInstance() {
        return INSTANCE;
    }
}
