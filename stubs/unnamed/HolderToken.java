/*
 * Stand-in for the token type IntValueHolder's second constructor takes (and ignores).
 */
package unnamed;

public final class HolderToken {
}
