/*
 * Stand-in for the media player's format ordering (outside code, obfuscated name): d puts the
 * highest bitrate first.
 */
package unnamed;

import java.util.Comparator;

public final class hu6 {
    public static final Comparator<Format> d = (a, b) -> Integer.compare(b.bitrate, a.bitrate);
}
