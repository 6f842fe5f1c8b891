/*
 * Stand-in for the animation library's compound trim path (outside code): applies each trim in
 * turn to a path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public class TrimPathGroup {
    public final List<TrimContent> trims = new ArrayList<>();

    public void add(TrimContent trim) {
        trims.add(trim);
    }

    public void apply(Path path) {
        for (TrimContent trim : trims) {
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            Path trimmed = new Path();
            measure.getSegment(length * trim.start, length * trim.end, trimmed, true);
            path.set(trimmed);
        }
    }
}
