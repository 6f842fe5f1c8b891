/*
 * Stand-in for the animation library's shape data (outside code): a start point (x, y) followed by
 * cubic segments of six values each (two control points and the end point), open or closed.
 */
package unnamed;

public class ShapeData {
    public float[] points;
    public boolean closed;

    public ShapeData() {
        this(new float[2], false);
    }

    public ShapeData(float[] points, boolean closed) {
        this.points = points;
        this.closed = closed;
    }

    /** Shapes of different lengths are interpolated over the shorter one. */
    public void interpolateBetween(ShapeData start, ShapeData end, float progress) {
        int length = Math.min(start.points.length, end.points.length);
        if (points.length != length) {
            points = new float[length];
        }
        closed = start.closed || end.closed;
        for (int i = 0; i < length; i++) {
            points[i] = MiscUtils.lerp(start.points[i], end.points[i], progress);
        }
    }
}
