/*
 * Stand-in for the animation library's trim path model (outside code): only its type is used.
 */
package unnamed;

public final class TrimShape {
    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }
}
