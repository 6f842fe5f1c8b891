/*
 * Checks animation shape pieces using Robolectric's native graphics, so Path bounds and
 * PathMeasure positions are real values. The points helper builds a single keyframe going from
 * start to end over frames 0 to 10. The bounds helper reads a path's bounds as a short string.
 * firstStepX samples the point 5 units along a path to show which way it is drawn. The tests cover
 * an ellipse that follows animated position and size, float keyframes with an override and a
 * missing end value, and a shape path interpolated between two rectangles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The animation library's shape fragments: ellipse path, float keyframes, shape paths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieShapesTest {

    private static AnimatablePointValue points(PointF start, PointF end) {
        return new AnimatablePointValue(Collections.singletonList(new Keyframe<>(start, end, 0f, 10f, null)));
    }

    private static String bounds(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds.toShortString();
    }

    /** The x of the point a short way along the path from its start at the top. */
    private static float firstStepX(Path path) {
        float[] point = new float[2];
        // With the path starting at the top centre, an x above the centre's x means the path heads
        // right first, and below means it heads left.
        new PathMeasure(path, false).getPosTan(5f, point, null);
        return point[0];
    }

    @Test
    public void ellipseFollowsItsAnimatedPositionAndSize() {
        BaseLayer layer = new BaseLayer();
        // Centre moves from (50, 50) to (150, 50); the size stays 100 x 40.
        EllipseShape shape = new EllipseShape("ellipse", points(new PointF(50, 50), new PointF(150, 50)),
                points(new PointF(100, 40), new PointF(100, 40)), false, false);
        EllipseContent content = new EllipseContent(new CompositionDrawable(), layer, shape);
        Path path = content.getPath();
        // At frame 0 the centre is (50, 50) and the size is 100 x 40, so x spans 50 ± 50 and y
        // spans 50 ± 20, giving 0..100 and 30..70.
        assertEquals("[0.0,30.0][100.0,70.0]", bounds(path));
        assertTrue(firstStepX(path) > 50);

        // Frame 5 is halfway through the 0 to 10 keyframe, so the centre moves to x 100 and both x
        // bounds shift by 50.
        layer.setProgress(5f);
        assertEquals("[50.0,30.0][150.0,70.0]", bounds(content.getPath()));

        // Same position and size with the reversed flag set: the bounds are unchanged, but the
        // path now leaves the top toward the left.
        EllipseContent reversed = new EllipseContent(new CompositionDrawable(), new BaseLayer(),
                new EllipseShape("reversed", shape.getPosition(), shape.getSize(), true, false));
        assertEquals("[0.0,30.0][100.0,70.0]", bounds(reversed.getPath()));
        assertTrue(firstStepX(reversed.getPath()) < 50);
    }

    @Test
    public void floatKeyframesInterpolateUnlessOverridden() {
        FloatKeyframeAnimation animation = new FloatKeyframeAnimation(Arrays.asList(
                new Keyframe<>(10f, 20f, 0f, 4f, null), new Keyframe<>(20f, 0f, 4f, 8f, null)));
        // Frame 1 is a quarter of the first keyframe's 0 to 4 span, so the value is 10 + 0.25 ×
        // (20 − 10) = 12.5.
        animation.setProgress(1f);
        assertEquals(12.5f, animation.getCurrentValue(), 0.001f);

        // The override receives the overall frame; at frame 8 it returns 99, which replaces the
        // interpolated value.
        animation.valueOverride = (startFrame, endFrame, start, end, progress, linear, overall) -> overall > 7f ? 99f : null;
        animation.setProgress(8f);
        assertEquals(99f, animation.getCurrentValue(), 0.001f);

        FloatKeyframeAnimation missing = new FloatKeyframeAnimation(
                Collections.singletonList(new Keyframe<>(1f, null, 0f, 1f, null)));
        // A keyframe with a null end value cannot be interpolated, so reading the current value
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, missing::getCurrentValue);
    }

    @Test
    public void shapeAnimationDrawsTheInterpolatedShape() {
        // A closed square from (0, 0) to (10, 10), growing to (0, 0)..(30, 20), segments drawn as lines.
        ShapeData small = new ShapeData(new float[]{0, 0, 0, 0, 10, 0, 10, 0, 10, 0, 10, 10, 10, 10, 0, 10, 0, 10}, true);
        ShapeData large = new ShapeData(new float[]{0, 0, 0, 0, 30, 0, 30, 0, 30, 0, 30, 20, 30, 20, 0, 20, 0, 20}, true);
        ShapePathAnimation animation = new ShapePathAnimation(
                Collections.singletonList(new Keyframe<>(small, large, 0f, 2f, null)));
        // Frame 1 is halfway through 0 to 2, so the far corner moves to (10 + 0.5 × 20, 10 + 0.5 ×
        // 10) = (20, 15).
        animation.setProgress(1f);
        Path path = animation.getCurrentValue();
        assertEquals("[0.0,0.0][20.0,15.0]", bounds(path));
    }
}
