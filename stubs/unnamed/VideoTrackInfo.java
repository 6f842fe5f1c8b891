/*
 * Stand-in for the media player's video track info (outside code): one track of a group and
 * whether it lies within the pixel cap VideoFormatSelectionFactory worked out.
 */
package unnamed;

public final class VideoTrackInfo {
    public final int groupIndex;
    public final TrackGroup trackGroup;
    public final int index;
    public final TrackSelectionParameters config;
    public final int support;
    public final int size;
    public final boolean withinMaxPixels;

    public VideoTrackInfo(int groupIndex, TrackGroup trackGroup, int index, TrackSelectionParameters config, int support, int size, boolean withinMaxPixels) {
        this.groupIndex = groupIndex;
        this.trackGroup = trackGroup;
        this.index = index;
        this.config = config;
        this.support = support;
        this.size = size;
        this.withinMaxPixels = withinMaxPixels;
    }
}
