/* Stand-in for the ad SDK's Dagger factory of the configuration (renamed zh3): hands out the w35 it holds. */
package unnamed;

public final class zh3 implements cg6 {
    public final w35 value;

    public zh3(w35 value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return b();
    }

    public w35 b() {
        return value;
    }
}
