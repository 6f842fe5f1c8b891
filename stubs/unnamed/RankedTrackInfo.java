/*
 * Stand-in for the media player's ranked track info (outside code): one track of a group. A track
 * the track selector's query accepts ranks above one it does not, then the higher support value,
 * then the larger pixel count.
 */
package unnamed;

public final class RankedTrackInfo implements Comparable<RankedTrackInfo> {
    public final int groupIndex;
    public final TrackGroup trackGroup;
    public final int index;
    public final TrackSelectionParameters config;
    public final int support;
    public final boolean enabled;
    public final boolean accepted;

    public RankedTrackInfo(int groupIndex, TrackGroup trackGroup, int index, TrackSelectionParameters config, int support, boolean enabled, Function query) {
        this.groupIndex = groupIndex;
        this.trackGroup = trackGroup;
        this.index = index;
        this.config = config;
        this.support = support;
        this.enabled = enabled;
        this.accepted = Boolean.TRUE.equals(query.apply(trackGroup.getFormat(index)));
    }

    public int compareWith(RankedTrackInfo other) {
        if (accepted != other.accepted) {
            return accepted ? 1 : -1;
        }
        if (support != other.support) {
            return Integer.compare(support, other.support);
        }
        return Integer.compare(trackGroup.getFormat(index).getPixelCount(), other.trackGroup.getFormat(other.index).getPixelCount());
    }

    @Override
    public int compareTo(RankedTrackInfo other) {
        return compareWith(other);
    }
}
