/*
 * Stand-in for the collections library's immutable list (outside code): only its builder is used.
 */
package unnamed;

public final class ImmutableList {
    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
