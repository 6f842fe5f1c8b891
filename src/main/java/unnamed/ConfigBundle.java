package unnamed;

/**
 * Groups a request, its settings and a future result.
 */
public abstract class ConfigBundle {

  public abstract RequestData getRequest();

  public abstract SettingsData getSettings();

  public abstract FutureResult getFuture();
}
