package unnamed;

import java.util.List;

public final class ShardedSegmentFactory implements SegmentFactory {
    public final SegmentLookup lookup;
    public final SegmentConfig config;
    public final boolean enabled;

    public ShardedSegmentFactory(SegmentLookup lookup, SegmentConfig config, boolean enabled) {
        this.lookup = lookup;
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final List create(int key, TrackGroup trackGroup, int[] values) {
        SegmentLookup l = this.lookup;
        SegmentConfig sc = this.config;
        boolean b = this.enabled;
        Function segmentQuery = s -> SegmentLookup.query(l, (Format) s);
        ListBuilder builder = ImmutableList.builder();
        // One segment for each track of the group.
        for (int index = 0; index < trackGroup.length; ++index) {
            SegmentInfo info = new SegmentInfo(
                key,
                trackGroup,
                index,
                sc,
                values[index],
                b,
                segmentQuery
            );
            builder.add(info);
        }
        return builder.build();
    }
}
