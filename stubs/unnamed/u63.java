/*
 * Stand-in for the media player's track group (outside code, obfuscated name): b gives the format
 * at an index, a the index of a format (-1 when it is not in the group).
 */
package unnamed;

public final class u63 {
    public final Format[] formats;

    public u63(Format... formats) {
        this.formats = formats;
    }

    public int a(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    public Format b(int index) {
        return formats[index];
    }
}
