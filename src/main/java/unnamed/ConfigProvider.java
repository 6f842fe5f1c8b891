package unnamed;

public final class ConfigProvider implements Provider {
  public final ConfigModule module;

  public ConfigProvider(ConfigModule configModule) {
    this.module = configModule;
  }

  /**
   * Both accessors call the module each time and pass the config through NullChecks.checkNotNull.
   */
  @Override
  public final Object get() {
    AdConfig config = this.module.provideConfig();
    NullChecks.checkNotNull(config);
    return config;
  }

  public final AdConfig getConfig() {
    AdConfig config = this.module.provideConfig();
    NullChecks.checkNotNull(config);
    return config;
  }
}
