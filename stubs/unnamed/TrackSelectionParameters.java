/*
 * Stand-in for the media player's track selection parameters (outside code): the box a video
 * format should fill, and whether a rotated box counts.
 */
package unnamed;

public final class TrackSelectionParameters {
    public final int maxWidth;
    public final int maxHeight;
    public final boolean allowRotation;

    public TrackSelectionParameters(int maxWidth, int maxHeight, boolean allowRotation) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.allowRotation = allowRotation;
    }
}
