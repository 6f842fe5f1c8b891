/*
 * Builds the candidate list for one track group. It derives a pixel cap from the config's maxWidth
 * and maxHeight box, then flags each candidate as within or beyond that cap. An unbounded box side
 * makes the cap unbounded.
 */
package unnamed;

import android.graphics.Point;

import java.util.List;

public final class VideoFormatSelectionFactory implements TrackInfoFactory {
    public final TrackSelectionParameters config;
    public final int[] sizes;

    public VideoFormatSelectionFactory(TrackSelectionParameters config, int[] sizes) {
        this.config = config;
        this.sizes = sizes;
    }

    @Override
    public final List create(int groupIndex, TrackGroup trackGroup, int[] support) {
        int maxPixels;
        int size = sizes[groupIndex];
        int maxWidth = config.maxWidth;
        int maxHeight = config.maxHeight;
        boolean allowRotation = config.allowRotation;
        if (maxWidth == Integer.MAX_VALUE || maxHeight == Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
        } else {
            int smallestPixels = Integer.MAX_VALUE;
            int index = 0;
            while (true) {
                int groupLength = trackGroup.length;
                if (index >= groupLength) {
                    break;
                }
                Format format = trackGroup.getFormat(index);
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int targetWidth;
                    int targetHeight;
                    // With allowRotation set, a landscape format paired with a portrait box, or
                    // the reverse, is fitted against the swapped box.
                    if (allowRotation && (width > height) != (maxWidth > maxHeight)) {
                        targetWidth = maxHeight;
                        targetHeight = maxWidth;
                    } else {
                        targetWidth = maxWidth;
                        targetHeight = maxHeight;
                    }
                    // Example: a 1920x1080 format in a 1280x720 box gives scaledWidth and
                    // scaledHeight of 1382400 each, so the point is (1280, 720). Then 1920 >= 1254
                    // and 1080 >= 705, so 2073600 may become the cap.
                    int scaledWidth = width * targetHeight;
                    int scaledHeight = height * targetWidth;
                    Point point = scaledWidth >= scaledHeight
                            ? new Point(targetWidth, Util.ceilDivide(scaledHeight, width))
                            : new Point(Util.ceilDivide(scaledWidth, height), targetHeight);
                    int pixelCount = format.width * format.height;
                    // A format qualifies only if it reaches at least 98% of the fitted size in
                    // both dimensions. Each qualifying format lowers the cap to its pixel count,
                    // so the cap ends at the smallest covering format.
                    if (format.width >= ((int) (point.x * 0.98f)) && format.height >= ((int) (point.y * 0.98f)) && pixelCount < smallestPixels) {
                        smallestPixels = pixelCount;
                    }
                }
                index++;
            }
            // If no format qualifies, the cap stays Integer.MAX_VALUE.
            maxPixels = smallestPixels;
        }
        ListBuilder builder = ReadOnlyList.newBuilder();
        int index = 0;
        while (true) {
            int groupLength = trackGroup.length;
            if (index >= groupLength) {
                return builder.build();
            }
            int pixelCount = trackGroup.getFormat(index).getPixelCount();
            builder.add(new VideoTrackInfo(groupIndex, trackGroup, index, config, support[index], size,
                    maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels)));
            index++;
        }
    }
}
