/*
 * Stand-in for the media player's track group (outside code): getFormat gives the format at an
 * index, indexOf the index of a format (-1 when it is not in the group).
 */
package unnamed;

public final class TrackGroup {
    public final int length;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
