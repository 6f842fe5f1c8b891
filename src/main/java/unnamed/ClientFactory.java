package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Set;

/**
 * Each get() builds a new SignalClient, reading the store and clock providers again each time.
 */
public final class ClientFactory implements Provider<SignalClient> {
	public final SourceProvider<Context> contextProvider;
	public final SourceProvider<ListeningExecutorService> idProvider;
	public final SourceProvider<Set<?>> setProvider;
	public final SourceProvider<DataStore> storeProvider;
	public final SourceProvider<ClockSource> clockProvider;

	public ClientFactory(
			SourceProvider<Context> contextProvider,
			SourceProvider<ListeningExecutorService> idProvider,
			SourceProvider<Set<?>> setProvider,
			SourceProvider<DataStore> storeProvider,
			SourceProvider<ClockSource> clockProvider) {
		this.contextProvider = contextProvider;
		this.idProvider = idProvider;
		this.setProvider = setProvider;
		this.storeProvider = storeProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public SignalClient get() {
		// This cast requires contextProvider to be a ContextModule, or it throws
		// ClassCastException. The setProvider cast below works the same way.
		Context context = ((ContextModule) this.contextProvider).getContext();
		ListeningExecutorService executor = ScheduleConstants.primaryExecutor;
		// Fails here, before any client is built, if primaryExecutor is null.
		ProvisionChecks.checkNotNull(executor);
		SetProvider setSource = (SetProvider) this.setProvider;
		Set<?> set = setSource.get();
		return new SignalClient(context, executor, set, (DataStore) this.storeProvider.get(), (ClockSource) this.clockProvider.get());
	}
}
