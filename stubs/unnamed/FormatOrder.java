/*
 * Stand-in for the media player's format ordering (outside code): DECREASING_BITRATE puts the
 * highest bitrate first.
 */
package unnamed;

import java.util.Comparator;

public final class FormatOrder {
    public static final Comparator<Format> DECREASING_BITRATE = (a, b) -> Integer.compare(b.bitrate, a.bitrate);
}
