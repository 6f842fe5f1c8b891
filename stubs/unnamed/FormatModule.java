/* Stand-in for the ad SDK's ad-format module. */
package unnamed;

public final class FormatModule {
    public final String format;

    public FormatModule(String format) {
        this.format = format;
    }
}
