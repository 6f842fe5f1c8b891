package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Builds a new SignalService on every get() call; nothing is cached.
 */
public final class ServiceProvider implements Factory
{
    public final Provider executorProvider;
    public final Provider serviceProvider;
    public final Provider keyProvider;
    public final Provider settingsProvider;
    public final Provider contextProvider;
    public final Provider clockProvider;
    public final Provider analyticsProvider;
    public final Provider loggerProvider;

    public ServiceProvider(Provider sourceProvider, Provider sourceProvider2, Provider sourceProvider3, Provider sourceProvider4, Provider sourceProvider5, Provider sourceProvider6, Provider providerGetter, Provider providerGetter2)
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
    public final Object get()
    {
        // The executor is the shared static ScheduleConstants.primaryExecutor, and
        // Preconditions.checkNotNull is called on it before use.
        ListeningExecutorService executor = ScheduleConstants.primaryExecutor;
        Preconditions.checkNotNull(executor);
        // Arguments are matched to SignalService by position. clockProvider must be a ClockProvider, or the
        // cast throws ClassCastException.
        return new SignalService(executor, (ScheduledExecutorService) this.serviceProvider.get(), (String) this.keyProvider.get(), (ServiceSettings) this.settingsProvider.get(), (Context) this.contextProvider.get(), ((ClockProvider) this.clockProvider).b(), (ServiceAnalytics) this.analyticsProvider.get(), (ServiceLogger) this.loggerProvider.get());
    }
}
