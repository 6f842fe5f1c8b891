/* Stand-in for the ad SDK's Dagger factory of the clock: hands out the Clock it holds. */
package unnamed;

import com.google.android.gms.common.util.Clock;

import javax.inject.Provider;

public final class ClockProvider implements Provider {
    public final Clock value;

    public ClockProvider(Clock value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return b();
    }

    public Clock b() {
        return value;
    }
}
