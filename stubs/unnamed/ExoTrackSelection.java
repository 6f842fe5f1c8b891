/*
 * Stand-in for the media player's track selection contract (outside code), as TrackSelection
 * implements it and a TrackSelectorResult holds it per renderer: indexOf is the index in the
 * selection of a track of the group, getIndexInTrackGroup the track of the group at an index of
 * the selection.
 */
package unnamed;

public interface ExoTrackSelection {
    int indexOf(int indexInTrackGroup);

    int length();

    TrackGroup getTrackGroup();

    int getIndexInTrackGroup(int index);

    Format getFormat(int index);
}
