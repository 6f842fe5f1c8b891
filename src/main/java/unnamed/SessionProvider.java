package unnamed;

/**
 * Each get() builds a new SchemaBundle from the current settings, running on secondaryExecutor.
 */
public final class SessionProvider implements Provider<SchemaBundle> {
    public final ModuleFactory module;
    public final SourceProvider settingsProvider;

    public SessionProvider(ModuleFactory module, SourceProvider settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public SchemaBundle get() {
      // The settings provider must yield a SchemaDescriptor, or the cast throws.
      SchemaDescriptor settings = (SchemaDescriptor) settingsProvider.get();
      return new SchemaBundle(settings, ScheduleConstants.secondaryExecutor);
    }
}
