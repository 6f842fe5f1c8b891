/*
 * Each get call obtains a SignalContext from contextProvider and builds a new SchemaBundle with
 * the shared ScheduleConstants.defaultScheduler.
 */
package unnamed;

public final class SignalsProvider implements Provider {
    public final ModuleFactory module;
    public final SourceProvider contextProvider;

    public SignalsProvider(ModuleFactory module, SourceProvider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        SignalContext context = (SignalContext) this.contextProvider.get();
        return new SchemaBundle(context, ScheduleConstants.defaultScheduler);
    }
}
