package unnamed;

import android.content.Context;

/**
 * Each call to a() builds a new xs3 from the providers' current values; nothing is cached.
 */
public final class ContextServiceProvider implements pf6
{
    public final cu3 module;
    public final cg6 contextProvider;
    public final cg6 timeSourceProvider;
    public final cg6 configProvider;
    public final cg6 clockProvider;

    public ContextServiceProvider(cu3 moduleFactory, cg6 sourceProvider, cg6 sourceProvider2, cg6 sourceProvider3, cg6 sourceProvider4)
    {
        this.module = moduleFactory;
        this.contextProvider = sourceProvider;
        this.timeSourceProvider = sourceProvider2;
        this.configProvider = sourceProvider3;
        this.clockProvider = sourceProvider4;
    }

    @Override
    public final Object a()
    {
        Context context = (Context) this.contextProvider.a();
        // These casts require the concrete provider classes; any other cg6 implementation throws
        // ClassCastException.
        jy2 timeSource = ((x63) this.timeSourceProvider).b();
        w35 config = ((zh3) this.configProvider).b();
        s45 clock = ((al3) this.clockProvider).b();
        return new xs3(new bu3(context, timeSource, config, clock), ry2.f);
    }
}
