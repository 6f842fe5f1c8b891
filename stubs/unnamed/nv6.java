/*
 * Stand-in for the media player's track selection contract (outside code, obfuscated name): H is
 * the index in the selection of a track of the group, b the length, c the group, d the track of
 * the group at an index of the selection, i its format.
 */
package unnamed;

public interface nv6 {
    int H(int indexInTrackGroup);

    int b();

    TrackGroup c();

    int d(int index);

    Format i(int index);
}
