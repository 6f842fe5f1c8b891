/* Stand-in for the ad SDK's configuration module: provides the config it was built with. */
package unnamed;

public final class ConfigModule {
    public final AdConfig config;

    public ConfigModule(AdConfig config) {
        this.config = config;
    }

    public AdConfig provideConfig() {
        return config;
    }
}
