/*
 * Stand-in for the media player's media metadata, as PlayerListener receives it (outside code);
 * nothing is called on it.
 */
package unnamed;

public class MediaMetadataInfo {
}
