/*
 * Each get call fetches an AdEventListener from the wrapped provider and wraps it in a new
 * ListenerAdapter.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyProvider implements Factory {
    public final Provider providerDelegate;

    public ProxyProvider(Provider provider) {
        this.providerDelegate = provider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = (AdEventListener) this.providerDelegate.get();

        return new ListenerAdapter(listener);
    }
}
