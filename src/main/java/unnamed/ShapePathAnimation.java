/*
 * Keyframe animation whose value is a Path made by blending two shapes. Each frame blends the
 * keyframe's start and end ShapeData at the given progress into one reused ShapeData. That data is
 * then written into one reused Path, so every call returns the same Path object with new contents.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapePathAnimation extends KeyframeAnimation<ShapeData, Path> {

    public final Path path;
    public final ShapeData shapeData;

    public ShapePathAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
        this.shapeData = new ShapeData();
        this.path = new Path();
    }

    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float progress) {
        ShapeData startData = keyframe.startValue;
        ShapeData endData = keyframe.endValue;
        // Progress 0.5 yields a shape halfway between the start and end data; the result
        // overwrites the data from the previous frame.
        this.shapeData.interpolateBetween(startData, endData, progress);
        MiscUtils.getPathFromData(this.shapeData, this.path);
        return this.path;
    }
}
