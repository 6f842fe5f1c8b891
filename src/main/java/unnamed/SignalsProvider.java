/*
 * Each get call obtains a SignalContext from contextProvider and builds a new SchemaBundle with
 * the shared ScheduleConstants.defaultScheduler.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignalsProvider implements Factory {
    public final ModuleFactory module;
    public final Provider contextProvider;

    public SignalsProvider(ModuleFactory module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        SignalContext context = (SignalContext) this.contextProvider.get();
        return new SchemaBundle(context, ScheduleConstants.defaultScheduler);
    }
}
