/*
 * Stand-in for the media player's media item, as PlayerListener receives it (outside code); nothing
 * is called on it.
 */
package unnamed;

public class MediaEntry {
}
