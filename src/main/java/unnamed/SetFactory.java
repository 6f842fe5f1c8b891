/*
 * Dagger factory that builds the listener set by passing the provider's ListenerConfig to the
 * module's provideListeners; get throws through Preconditions.checkNotNull if the module returns
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SetFactory implements Factory {
    public final ModuleFactory module;
    public final Provider setProvider;

    public SetFactory(ModuleFactory module, Provider setProvider) {
        this.module = module;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set set = this.module.provideListeners((ListenerConfig) this.setProvider.get());
        Preconditions.checkNotNull(set);
        return set;
    }
}
