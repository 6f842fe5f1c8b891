/*
 * Stand-in for the media player's format argument of a capability lookup (outside code); nothing
 * is called on it.
 */
package unnamed;

public interface Selector {
}
