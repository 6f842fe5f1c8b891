/*
 * Stand-in for Tink's KeyTypeManager.KeyFactory.KeyFormat under its obfuscated name: a key format
 * and the output prefix type (as Tink numbers it) of one named template.
 */
package unnamed;

public final class gx5 {
    public final KeyMessage format;
    public final int outputPrefixType;

    public gx5(KeyMessage format, int outputPrefixType) {
        this.format = format;
        this.outputPrefixType = outputPrefixType;
    }
}
