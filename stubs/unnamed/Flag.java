/* Stand-in for the ad SDK's remote flag: here only its default value, as no flag server answers. */
package unnamed;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
