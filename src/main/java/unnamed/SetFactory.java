package unnamed;

import java.util.Set;

public final class SetFactory implements Provider {
    public final ModuleFactory module;
    public final SourceProvider setProvider;

    public SetFactory(ModuleFactory module, SourceProvider setProvider) {
        this.module = module;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set set = this.module.provideListeners((ListenerConfig) this.setProvider.get());
        Checks.checkNotNull(set);
        return set;
    }
}
