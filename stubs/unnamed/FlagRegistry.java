/* Stand-in for the ad SDK's flag registry: plain, each flag reads its default as no flag server answers. */
package unnamed;

public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public Object getValue(Flag flag) {
        return flag.defaultValue;
    }
}
