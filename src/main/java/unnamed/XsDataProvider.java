/*
 * Dagger factory that builds a new SchemaBundle on each get, from the provider's SchemaDescriptor
 * and ScheduleConstants.DEFAULT; the provider must yield a SchemaDescriptor or the cast fails.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XsDataProvider implements Factory {
    public final ModuleFactory module;
    public final Provider provider;

    public XsDataProvider(ModuleFactory module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SchemaDescriptor descriptor = (SchemaDescriptor)this.provider.get();
        return new SchemaBundle(descriptor, ScheduleConstants.DEFAULT);
    }
}
