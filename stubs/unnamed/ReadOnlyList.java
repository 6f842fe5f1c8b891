/*
 * Stand-in for the collections library's immutable list under a second name (outside code): only
 * its builder is used.
 */
package unnamed;

public final class ReadOnlyList {
    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }
}
