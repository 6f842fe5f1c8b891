/* Stand-in for the ad SDK's Dagger factory of the configuration (renamed zh3): hands out the w35 it holds. */
package unnamed;

import javax.inject.Provider;

public final class zh3 implements Provider {
    public final w35 value;

    public zh3(w35 value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return b();
    }

    public w35 b() {
        return value;
    }
}
