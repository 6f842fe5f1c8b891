/*
 * Builds a new SignalClient on every get call from a context, an executor, a set, a DataStore and
 * a Clock. The providers are read afresh each time.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

public final class ClientFactory implements Factory<SignalClient> {
	public final Provider<Context> contextProvider;
	public final Provider<ListeningExecutorService> idProvider;
	public final Provider<Set<?>> setProvider;
	public final Provider<DataStore> storeProvider;
	public final Provider<Clock> clockProvider;

	public ClientFactory(
			Provider<Context> contextProvider,
			Provider<ListeningExecutorService> idProvider,
			Provider<Set<?>> setProvider,
			Provider<DataStore> storeProvider,
			Provider<Clock> clockProvider) {
		this.contextProvider = contextProvider;
		this.idProvider = idProvider;
		this.setProvider = setProvider;
		this.storeProvider = storeProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public SignalClient get() {
		// contextProvider is cast to ContextModule, so a provider of any other type makes get
		// throw ClassCastException.
		Context context = ((ContextModule) this.contextProvider).getContext();
		// The executor comes from the static ScheduleConstants.primaryExecutor; if that is null,
		// checkNotNull throws NullPointerException.
		ListeningExecutorService executor = ScheduleConstants.primaryExecutor;
		Preconditions.checkNotNull(executor);
		// setProvider must be a SetFactory for this cast to succeed.
		SetFactory setSource = (SetFactory) this.setProvider;
		Set<?> set = setSource.get();
		return new SignalClient(context, executor, set, (DataStore) this.storeProvider.get(), (Clock) this.clockProvider.get());
	}
}
