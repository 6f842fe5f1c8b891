/*
 * Stand-in for the media player's ranked track info (outside code): one track of a group. A track
 * the lookup's query accepts ranks above one it does not, then the higher support value, then the
 * larger pixel count.
 */
package unnamed;

public final class SegmentInfo implements Comparable<SegmentInfo> {
    public final int groupIndex;
    public final TrackGroup trackGroup;
    public final int index;
    public final SegmentConfig config;
    public final int support;
    public final boolean enabled;
    public final boolean accepted;

    public SegmentInfo(int groupIndex, TrackGroup trackGroup, int index, SegmentConfig config, int support, boolean enabled, Function query) {
        this.groupIndex = groupIndex;
        this.trackGroup = trackGroup;
        this.index = index;
        this.config = config;
        this.support = support;
        this.enabled = enabled;
        this.accepted = Boolean.TRUE.equals(query.apply(trackGroup.getFormat(index)));
    }

    public int compareWith(SegmentInfo other) {
        if (accepted != other.accepted) {
            return accepted ? 1 : -1;
        }
        if (support != other.support) {
            return Integer.compare(support, other.support);
        }
        return Integer.compare(trackGroup.getFormat(index).getPixelCount(), other.trackGroup.getFormat(other.index).getPixelCount());
    }

    @Override
    public int compareTo(SegmentInfo other) {
        return compareWith(other);
    }
}
