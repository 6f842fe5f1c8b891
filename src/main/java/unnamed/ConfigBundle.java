package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Abstract holder of request data, settings and a related future.
 */
public abstract class ConfigBundle {

  public abstract RequestData getRequest();

  public abstract SettingsData getSettings();

  public abstract ListenableFuture getFuture();
}
