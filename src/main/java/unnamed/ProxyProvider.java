/*
 * Each get call fetches an AdEventListener from the wrapped provider and wraps it in a new
 * ListenerAdapter.
 */
package unnamed;

public final class ProxyProvider implements Provider {
    public final SourceProvider providerDelegate;

    public ProxyProvider(SourceProvider provider) {
        this.providerDelegate = provider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = (AdEventListener) this.providerDelegate.get();

        return new ListenerAdapter(listener);
    }
}
