/*
 * Stand-in for the media player's video track info (outside code): one track of a group and
 * whether it lies within the pixel cap VideoFormatSelectionFactory worked out.
 */
package unnamed;

public final class FormatCandidate {
    public final int groupIndex;
    public final TrackGroup trackGroup;
    public final int index;
    public final SegmentConfig config;
    public final int support;
    public final int size;
    public final boolean withinMaxPixels;

    public FormatCandidate(int groupIndex, TrackGroup trackGroup, int index, SegmentConfig config, int support, int size, boolean withinMaxPixels) {
        this.groupIndex = groupIndex;
        this.trackGroup = trackGroup;
        this.index = index;
        this.config = config;
        this.support = support;
        this.size = size;
        this.withinMaxPixels = withinMaxPixels;
    }
}
