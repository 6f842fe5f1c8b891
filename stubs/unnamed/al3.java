/* Stand-in for the ad SDK's Dagger factory of the clock (renamed al3): hands out the Clock it holds. */
package unnamed;

import com.google.android.gms.common.util.Clock;

import javax.inject.Provider;

public final class al3 implements Provider {
    public final Clock value;

    public al3(Clock value) {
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
