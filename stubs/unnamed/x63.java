/* Stand-in for the ad SDK's Dagger factory of the time source (renamed x63): hands out the jy2 it holds. */
package unnamed;

import javax.inject.Provider;

public final class x63 implements Provider {
    public final jy2 value;

    public x63(jy2 value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return b();
    }

    public jy2 b() {
        return value;
    }
}
