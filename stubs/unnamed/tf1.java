/*
 * Stand-in for the media player's format (outside code, obfuscated name) in a track group.
 */
package unnamed;

public final class tf1 {
    public final String id;
    public final int bitrate;

    public tf1(String id, int bitrate) {
        this.id = id;
        this.bitrate = bitrate;
    }
}
