/*
 * Stand-in for Tink's KeyTypeManager.KeyFactory.KeyFormat: a key format and the output prefix type
 * (as Tink's OutputPrefixType proto numbers it) of one named template.
 */
package unnamed;

public final class KeyFormat {
    public final KeyMessage keyFormat;
    public final int outputPrefixType;

    public KeyFormat(KeyMessage keyFormat, int outputPrefixType) {
        this.keyFormat = keyFormat;
        this.outputPrefixType = outputPrefixType;
    }
}
