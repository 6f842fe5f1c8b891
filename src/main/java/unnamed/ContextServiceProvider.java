package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get() builds a new ContextServiceWrapper from the providers' current values; nothing
 * is cached.
 */
public final class ContextServiceProvider implements Factory
{
    public final ContextServiceModule module;
    public final Provider contextProvider;
    public final Provider timeSourceProvider;
    public final Provider configProvider;
    public final Provider clockProvider;

    public ContextServiceProvider(ContextServiceModule moduleFactory, Provider sourceProvider, Provider sourceProvider2, Provider sourceProvider3, Provider sourceProvider4)
    {
        this.module = moduleFactory;
        this.contextProvider = sourceProvider;
        this.timeSourceProvider = sourceProvider2;
        this.configProvider = sourceProvider3;
        this.clockProvider = sourceProvider4;
    }

    @Override
    public final Object get()
    {
        Context context = (Context) this.contextProvider.get();
        // These casts require the concrete provider classes; any other Provider implementation
        // throws ClassCastException.
        TimeSource timeSource = ((TimeSourceProvider) this.timeSourceProvider).b();
        ServiceConfig config = ((ServiceConfigProvider) this.configProvider).b();
        Clock clock = ((ClockProvider) this.clockProvider).b();
        return new ContextServiceWrapper(new ContextService(context, timeSource, config, clock), ScheduleConstants.DEFAULT);
    }
}
