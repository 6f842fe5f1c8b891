/*
 * Stand-in for the media player's playback error, as PlayerListener receives it (outside code);
 * nothing is called on it.
 */
package unnamed;

public class PlaybackErrorInfo {
}
