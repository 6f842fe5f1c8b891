/*
 * Builds each provider and factory by hand, passing fixed instances or lambdas for its
 * dependencies, then calls get(). With assertSame the tests check that each dependency reaches the
 * built object unchanged, and which shared ScheduleConstants executor each product receives. One
 * test expects a module that yields null to make get() throw NullPointerException. Nothing is
 * injected by a generated component, so each constructor's argument order is spelled out in the
 * calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import dagger.internal.InstanceFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Dagger-style providers and factories, wired as their own code wires them. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    @Test
    public void providersHandOutWhatTheirModulesProvide() {
        Context context = RuntimeEnvironment.getApplication();
        DataStore store = new DataStore() {};
        Clock clock = DefaultClock.getInstance();
        // builder(2, 0) sizes the set factory for two individual providers and no collection
        // providers, so the built set is {"a", "b"}.
        dagger.internal.SetFactory<String> sources = dagger.internal.SetFactory.<String>builder(2, 0).addProvider(InstanceFactory.create("a")).addProvider(InstanceFactory.create("b")).build();
        // The context reaches the client through ContextModule; the set factory goes in through a
        // raw Provider cast, and both null arguments are left unused by these checks.
        ClientFactory clientFactory = new ClientFactory(new ContextModule(context, null), null, (Provider) sources, () -> store, () -> clock);
        SignalClient client = clientFactory.get();
        assertSame(context, client.context);
        assertSame(ScheduleConstants.primaryExecutor, client.executor);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), client.sources);
        assertSame(store, client.store);
        assertSame(clock, client.clock);
        // A second get() returns a different client, so the factory builds a new one on every
        // call.
        assertNotSame(client, clientFactory.get());

        AdConfig config = new AdConfig();
        assertSame(config, new ConfigProvider(new ConfigModule(config)).get());
        assertTrue(new ProviderAdapter(new ModuleFactory()).get() instanceof ModuleInstance);

        ListenerConfig listeners = new ListenerConfig();
        // The set factory yields exactly one element, the listener config supplied by its
        // provider.
        assertEquals(Collections.singleton(listeners), new SetFactory(new ModuleFactory(), () -> listeners).get());

        AdEventListener listener = result -> { };
        // ProxyProvider wraps the listener in a ListenerAdapter whose owner is the very lambda
        // passed in.
        assertSame(listener, ((ListenerAdapter) new ProxyProvider(() -> listener).get()).owner);

        SchemaDescriptor descriptor = new SchemaDescriptor();
        // Each of these three providers pairs a settings object with a different shared executor:
        // secondaryExecutor, DEFAULT and defaultScheduler.
        SchemaBundle session = new SessionProvider(new ModuleFactory(), () -> descriptor).get();
        assertSame(descriptor, session.settings);
        assertSame(ScheduleConstants.secondaryExecutor, session.executor);
        SchemaBundle data = (SchemaBundle) new XsDataProvider(new ModuleFactory(), () -> descriptor).get();
        assertSame(ScheduleConstants.DEFAULT, data.executor);
        SignalContext signalContext = new SignalContext();
        SchemaBundle signals = (SchemaBundle) new SignalsProvider(new ModuleFactory(), () -> signalContext).get();
        assertSame(signalContext, signals.settings);
        assertSame(ScheduleConstants.defaultScheduler, signals.executor);
    }

    @Test(expected = NullPointerException.class)
    public void aProviderRefusesANullFromItsModule() {
        // The module holds null, so get() is expected to throw rather than hand it out.
        new ConfigProvider(new ConfigModule(null)).get();
    }

    @Test
    public void serviceFactoriesBuildTheirServicesFromTheirProviders() {
        Context context = RuntimeEnvironment.getApplication();
        TimeSource timeSource = new TimeSource();
        ServiceConfig config = new ServiceConfig();
        Clock clock = DefaultClock.getInstance();
        // The service is assembled from the context, time source, config and clock providers, then
        // wrapped together with the DEFAULT executor.
        ContextServiceWrapper service = (ContextServiceWrapper) new ContextServiceProvider(new ContextServiceModule(), () -> context, new TimeSourceProvider(timeSource), new ServiceConfigProvider(config), new ClockProvider(clock)).get();
        assertSame(context, service.service.context);
        assertSame(timeSource, service.service.timeSource);
        assertSame(config, service.service.config);
        assertSame(clock, service.service.clock);
        assertSame(ScheduleConstants.DEFAULT, service.executor);

        // A real scheduler is needed only for its identity; it is shut down right after get() so
        // the test leaves no thread running.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        ServiceSettings settings = new ServiceSettings();
        ServiceAnalytics analytics = new ServiceAnalytics();
        ServiceLogger logger = new ServiceLogger();
        // Eight arguments; the first is null and the rest each supply one field checked below,
        // with primaryExecutor added by the provider itself.
        SignalService signals = (SignalService) new ServiceProvider(null, () -> scheduler, () -> "key", () -> settings, () -> context, new ClockProvider(clock), () -> analytics, () -> logger).get();
        scheduler.shutdown();
        assertSame(ScheduleConstants.primaryExecutor, signals.executor);
        assertSame(scheduler, signals.scheduler);
        assertEquals("key", signals.key);
        assertSame(settings, signals.settings);
        assertSame(context, signals.context);
        assertSame(clock, signals.clock);
        assertSame(analytics, signals.analytics);
        assertSame(logger, signals.logger);
    }
}
