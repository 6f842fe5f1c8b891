/* Stand-in for the ad SDK's Dagger factory of the configuration: hands out the ServiceConfig it holds. */
package unnamed;

import javax.inject.Provider;

public final class ServiceConfigProvider implements Provider {
    public final ServiceConfig value;

    public ServiceConfigProvider(ServiceConfig value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return b();
    }

    public ServiceConfig b() {
        return value;
    }
}
