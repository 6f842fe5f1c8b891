/*
 * Stand-in for the media player's format holder (outside code).
 */
package unnamed;

public final class FormatHolder {
    public Format format;
}
