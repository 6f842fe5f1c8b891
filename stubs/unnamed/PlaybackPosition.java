/*
 * Stand-in for the media player's position info, as PlayerListener receives it (outside code);
 * nothing is called on it.
 */
package unnamed;

public class PlaybackPosition {
}
