/*
 * Stand-in for the media player's per-group track info factory (outside code): one entry for each
 * track of the group, with that track's support value.
 */
package unnamed;

import java.util.List;

public interface TrackInfoFactory {
    List create(int groupIndex, TrackGroup trackGroup, int[] support);
}
