package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory {
  public final ConfigModule module;

  public ConfigProvider(ConfigModule configModule) {
    this.module = configModule;
  }

  /**
   * Both accessors call the module each time and pass the config through
   * Preconditions.checkNotNull.
   */
  @Override
  public final Object get() {
    AdConfig config = this.module.provideConfig();
    Preconditions.checkNotNull(config);
    return config;
  }

  public final AdConfig getConfig() {
    AdConfig config = this.module.provideConfig();
    Preconditions.checkNotNull(config);
    return config;
  }
}
