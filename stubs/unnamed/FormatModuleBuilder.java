/* Stand-in for the ad SDK's builder of the ad-format module. */
package unnamed;

public final class FormatModuleBuilder {
    private String format;

    public void setFormat(String format) {
        this.format = format;
    }

    public FormatModule build() {
        return new FormatModule(format);
    }
}
