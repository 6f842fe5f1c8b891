/*
 * Collects ad query signals asynchronously. This happens only when the query-signals flag is on
 * and appInfo.adUnitId differs from the empty string. In that case a signal component is built on
 * the task executor from the context, the ad request and the format. Collection is then bounded by
 * a flag-configured timeout on the scheduled executor. Results are mapped by SignalParamsMapper,
 * and any Exception is handed to ExceptionLoggingCallback instead of failing the returned future.
 * In every other case the result comes from EmptySignalTask.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalCollector implements SignalSource {
    public final ListeningExecutorService taskExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final String adFormat;
    public final Context context;
    public final AppRequestInfo appInfo;
    public final ClientComponent clientSettings;

    public SignalCollector(ListeningExecutorService taskExecutor, ScheduledExecutorService scheduledExecutor, String adFormat, Context context, AppRequestInfo appInfo, ClientComponent clientSettings) {
        this.taskExecutor = taskExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.adFormat = adFormat;
        this.context = context;
        this.appInfo = appInfo;
        this.clientSettings = clientSettings;
    }

    @Override
    public final ListenableFuture getSignals() {
        Flag enabledFlag = Flags.querySignalsEnabled;
        if ((Boolean) FlagRegistry.getInstance().getValue(enabledFlag) && !"".equals(this.appInfo.adUnitId)) {
            SignalCollector signalCollector = this;
            return Futures.submitAsync(() -> {
                String str = signalCollector.adFormat;
                // A second flag replaces the configured format with the name of
                // AdFormatType.UNKNOWN before the format module is built.
                if (((Boolean) FlagRegistry.getInstance().getValue(Flags.queryUnknownFormat)).booleanValue()) {
                    str = AdFormatType.UNKNOWN.name();
                }
                SignalComponentBuilder signalService = signalCollector.clientSettings.signalComponentBuilder();
                ContextModuleBuilder contextModule = new ContextModuleBuilder();
                contextModule.setContext(signalCollector.context);
                RequestConfigBuilder requestConfig = new RequestConfigBuilder();
                requestConfig.setAdUnitId("");
                // The request config carries appInfo's ad request and a DefaultAdSize and is
                // nested inside the context module.
                requestConfig.setAdRequest(signalCollector.appInfo.adRequest);
                requestConfig.setAdSize(new DefaultAdSize());
                contextModule.setRequestConfig(requestConfig.build());
                signalService.setContextModule(contextModule.build());
                FormatModuleBuilder formatModule = new FormatModuleBuilder();
                formatModule.setFormat(str);
                signalService.setFormatModule(formatModule.build());
                new SignalTracker();
                FluentFuture signals = FluentFuture.from(signalService.build().collectSignals());
                Flag timeoutFlag = Flags.querySignalsTimeoutMs;
                // withTimeout wraps the raw signals, so a timeout surfaces as an exception that
                // transform passes over and catching then routes to ExceptionLoggingCallback. For
                // example, a flag value of 1000 stops waiting after one second.
                return Futures.catching(Futures.transform((FluentFuture) Futures.withTimeout(signals, (Long) FlagRegistry.getInstance().getValue(timeoutFlag), TimeUnit.MILLISECONDS, signalCollector.scheduledExecutor), SignalParamsMapper.INSTANCE, signalCollector.taskExecutor), Exception.class, ExceptionLoggingCallback.instance, signalCollector.taskExecutor);
            }, this.taskExecutor);
        }
        // Used when the flag is off or the ad unit check fails; the future then holds whatever
        // EmptySignalTask produces.
        return this.taskExecutor.submit(EmptySignalTask.INSTANCE);
    }

    @Override
    public final int getVersion() {
        return 33;
    }
}
