/*
 * Stand-in for the media player's track selector (outside code): query tells whether a format lies
 * within its pixel limit (a format of unknown size does not).
 */
package unnamed;

public class TrackSelector {
    public final int maxPixelCount;

    public TrackSelector(int maxPixelCount) {
        this.maxPixelCount = maxPixelCount;
    }

    public static boolean query(TrackSelector trackSelector, Format format) {
        int pixelCount = format.getPixelCount();
        return pixelCount != -1 && pixelCount <= trackSelector.maxPixelCount;
    }
}
