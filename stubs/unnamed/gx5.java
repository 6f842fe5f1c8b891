/*
 * Stand-in for Tink's KeyTypeManager.KeyFactory.KeyFormat under its obfuscated name: a key format
 * and the output prefix type (as Tink numbers it) of one named template.
 */
package unnamed;

public final class gx5 {
    public final qa6 format;
    public final int outputPrefixType;

    public gx5(qa6 format, int outputPrefixType) {
        this.format = format;
        this.outputPrefixType = outputPrefixType;
    }
}
