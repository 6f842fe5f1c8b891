package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new gu4 on every a() call; nothing is cached.
 */
public final class ServiceProvider implements pf6
{
    public final cg6 executorProvider;
    public final cg6 serviceProvider;
    public final cg6 keyProvider;
    public final cg6 settingsProvider;
    public final cg6 contextProvider;
    public final cg6 clockProvider;
    public final cg6 analyticsProvider;
    public final cg6 loggerProvider;

    public ServiceProvider(cg6 sourceProvider, cg6 sourceProvider2, cg6 sourceProvider3, cg6 sourceProvider4, cg6 sourceProvider5, cg6 sourceProvider6, cg6 providerGetter, cg6 providerGetter2)
    {
        this.executorProvider = sourceProvider;
        this.serviceProvider = sourceProvider2;
        this.keyProvider = sourceProvider3;
        this.settingsProvider = sourceProvider4;
        this.contextProvider = sourceProvider5;
        this.clockProvider = sourceProvider6;
        this.analyticsProvider = providerGetter;
        this.loggerProvider = providerGetter2;
    }

    @Override
    public final Object a()
    {
        // The executor is the shared static ry2.a, and xf6.b is called on it before use.
        ListeningExecutorService executor = ry2.a;
        xf6.b(executor);
        // Arguments are matched to gu4 by position. clockProvider must be an al3, or the cast
        // throws ClassCastException.
        return new gu4(executor, (ScheduledExecutorService) this.serviceProvider.a(), (String) this.keyProvider.a(), (xm4) this.settingsProvider.a(), (Context) this.contextProvider.a(), ((al3) this.clockProvider).b(), (sm4) this.analyticsProvider.a(), (n44) this.loggerProvider.a());
    }
}
