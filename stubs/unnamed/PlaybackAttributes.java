/*
 * Stand-in for the media player's playback and audio attributes, as PlayerListener receives them
 * (outside code); nothing is called on it.
 */
package unnamed;

public class PlaybackAttributes {
}
