/*
 * Mutable box for a single int. The token constructor ignores its argument, leaving value at 0.
 */
package unnamed;

public final class IntValueHolder {
    public int value;

    public IntValueHolder() {
    }

    public IntValueHolder(HolderToken token) {
    }
}
