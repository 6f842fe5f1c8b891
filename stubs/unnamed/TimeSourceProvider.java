/* Stand-in for the ad SDK's Dagger factory of the time source: hands out the TimeSource it holds. */
package unnamed;

import javax.inject.Provider;

public final class TimeSourceProvider implements Provider {
    public final TimeSource value;

    public TimeSourceProvider(TimeSource value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return b();
    }

    public TimeSource b() {
        return value;
    }
}
