package unnamed;

import java.util.List;

public final class RankedTrackInfoFactory implements TrackInfoFactory {
    public final TrackSelector lookup;
    public final TrackSelectionParameters config;
    public final boolean enabled;

    public RankedTrackInfoFactory(TrackSelector lookup, TrackSelectionParameters config, boolean enabled) {
        this.lookup = lookup;
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final List create(int key, TrackGroup trackGroup, int[] values) {
        TrackSelector l = this.lookup;
        TrackSelectionParameters sc = this.config;
        boolean b = this.enabled;
        Function query = s -> TrackSelector.query(l, (Format) s);
        ListBuilder builder = ImmutableList.builder();
        // One track info for each track of the group.
        for (int index = 0; index < trackGroup.length; ++index) {
            RankedTrackInfo info = new RankedTrackInfo(
                key,
                trackGroup,
                index,
                sc,
                values[index],
                b,
                query
            );
            builder.add(info);
        }
        return builder.build();
    }
}
