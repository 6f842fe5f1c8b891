/*
 * Stand-in for the media player's playback error, as PlayerListener receives it and its change
 * (outside code); nothing is called on it.
 */
package unnamed;

public class PlaybackErrorInfo {
}
