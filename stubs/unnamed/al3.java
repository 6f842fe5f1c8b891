/* Stand-in for the ad SDK's Dagger factory of the clock (renamed al3): hands out the s45 it holds. */
package unnamed;

import javax.inject.Provider;

public final class al3 implements Provider {
    public final s45 value;

    public al3(s45 value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return b();
    }

    public s45 b() {
        return value;
    }
}
