/*
 * Dagger factory that returns whatever ModuleFactory.create gives, calling it again on every get
 * or getModule.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderAdapter implements Factory {
  public final ModuleFactory factory;

  public ProviderAdapter(ModuleFactory moduleFactory) {
    this.factory = moduleFactory;
  }

  @Override
  public final Object get() {
    return this.factory.create();
  }

  public final ModuleInstance getModule() {
    return this.factory.create();
  }
}
