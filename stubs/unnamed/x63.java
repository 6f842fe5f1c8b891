/* Stand-in for the ad SDK's Dagger factory of the time source (renamed x63): hands out the jy2 it holds. */
package unnamed;

public final class x63 implements cg6 {
    public final jy2 value;

    public x63(jy2 value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return b();
    }

    public jy2 b() {
        return value;
    }
}
