/*
 * Dagger factory that builds a SchemaBundle from the SchemaDescriptor its provider returns and the
 * shared ScheduleConstants.secondaryExecutor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProvider implements Factory<SchemaBundle> {
    public final ModuleFactory module;
    public final Provider settingsProvider;

    public SessionProvider(ModuleFactory module, Provider settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public SchemaBundle get() {
      // The raw Provider's result is cast, so the provider must yield a SchemaDescriptor.
      SchemaDescriptor settings = (SchemaDescriptor) settingsProvider.get();
      return new SchemaBundle(settings, ScheduleConstants.secondaryExecutor);
    }
}
