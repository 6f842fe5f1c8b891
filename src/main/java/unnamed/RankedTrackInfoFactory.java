/*
 * Builds, for one track group, an immutable list holding one RankedTrackInfo per track. Each is
 * given the group index, its track index, its entry in support, the shared parameters, the enabled
 * flag and a function that queries trackSelector for a Format.
 */
package unnamed;

import java.util.List;

public final class RankedTrackInfoFactory implements TrackInfoFactory {
    public final TrackSelector trackSelector;
    public final TrackSelectionParameters config;
    public final boolean enabled;

    public RankedTrackInfoFactory(TrackSelector trackSelector, TrackSelectionParameters config, boolean enabled) {
        this.trackSelector = trackSelector;
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final List create(int groupIndex, TrackGroup trackGroup, int[] support) {
        Function query = s -> TrackSelector.query(this.trackSelector, (Format) s);
        ListBuilder builder = ImmutableList.builder();
        // One track info for each track of the group.
        for (int index = 0; index < trackGroup.length; ++index) {
            // support must have at least trackGroup.length entries, or support[index] throws
            // ArrayIndexOutOfBoundsException; an empty group yields an empty list.
            RankedTrackInfo info = new RankedTrackInfo(
                groupIndex,
                trackGroup,
                index,
                this.config,
                support[index],
                this.enabled,
                query
            );
            builder.add(info);
        }
        return builder.build();
    }
}
