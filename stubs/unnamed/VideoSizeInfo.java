/*
 * Stand-in for the media player's video size, as PlayerListener receives it (outside code); nothing
 * is called on it.
 */
package unnamed;

public class VideoSizeInfo {
}
