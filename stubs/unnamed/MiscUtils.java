/*
 * Stand-in for the animation library's helpers (outside code): key paths, the path of a shape's
 * data, and linear interpolation.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class MiscUtils {
    public static <C extends ContentItem & KeyPathTarget> void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath partialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            results.add(partialKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    /** Draws the shape's points: a start point, then one cubic per six values. */
    public static void getPathFromData(ShapeData shapeData, Path path) {
        float[] points = shapeData.points;
        path.reset();
        path.moveTo(points[0], points[1]);
        for (int i = 2; i + 5 < points.length; i += 6) {
            path.cubicTo(points[i], points[i + 1], points[i + 2], points[i + 3], points[i + 4], points[i + 5]);
        }
        if (shapeData.closed) {
            path.close();
        }
    }

    public static float lerp(float start, float end, float progress) {
        return start + progress * (end - start);
    }
}
