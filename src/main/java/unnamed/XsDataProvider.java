package unnamed;

public final class XsDataProvider implements Provider {
    public final ModuleFactory module;
    public final SourceProvider provider;

    public XsDataProvider(ModuleFactory module, SourceProvider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SchemaDescriptor descriptor = (SchemaDescriptor)this.provider.get();
        return new SchemaBundle(descriptor, ScheduleConstants.DEFAULT);
    }
}
