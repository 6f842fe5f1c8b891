/*
 * Builds an ellipse outline as a Path from an animated size and position, and caches it until
 * something changes. The constructor hooks both keyframe animations into the layer and listens to
 * them. Any change to either animation, or to an attached trim, calls invalidate, which clears the
 * valid flag and asks the drawable to redraw. getPath then rebuilds the ellipse from four cubic
 * Bézier quarters, moves it by the current position, closes it, and lets the collected trims cut
 * it. Only trims of type SIMULTANEOUSLY that come before this content are applied.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseContent implements PathProvider, KeyframeAnimation.Listener, KeyPathTarget {

    public final String name;
    public final CompositionDrawable drawable;
    public final Path path;
    public final KeyframeAnimation<?, PointF> positionAnimation;
    public final TrimPathGroup shapeContents;
    public final KeyframeAnimation<?, PointF> sizeAnimation;
    public final EllipseShape shapeData;
    /**
     * Cache flag: while true, getPath returns the stored path without rebuilding it.
     */
    public boolean valid;

    public EllipseContent(CompositionDrawable drawable, BaseLayer layer, EllipseShape shape) {
        this.path = new Path();
        this.shapeContents = new TrimPathGroup();
        this.name = shape.getName();
        this.drawable = drawable;
        KeyframeAnimation<?, PointF> positionAnimation = shape.getPosition().createAnimation();
        this.positionAnimation = positionAnimation;
        KeyframeAnimation<?, PointF> sizeAnimation = shape.getSize().createAnimation();
        this.sizeAnimation = sizeAnimation;
        this.shapeData = shape;
        // Adding the animations to the layer lets the layer advance their progress; the update
        // listeners then send each change to onValueChanged.
        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentItem content = contentsBefore.get(i);
            if (content instanceof TrimContent) {
                TrimContent trimContent = (TrimContent) content;
                if (trimContent.getType() == TrimShape.Type.SIMULTANEOUSLY) {
                    this.shapeContents.add(trimContent);
                    trimContent.addListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath partialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, results, partialKeyPath, this);
    }

    public final void invalidate() {
        this.valid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(T property, AnimationValueCallback<T> callback) {
        KeyframeAnimation animation;
        if (property == AnimationProperty.POSITION) {
            animation = this.positionAnimation;
        } else if (property != AnimationProperty.SIZE) {
            return;
        } else {
            animation = this.sizeAnimation;
        }
        animation.setValueCallback(callback);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // Returns the same Path object each time, so a caller holding it sees it rebuilt after the
        // next invalidation.
        if (this.valid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path, so it is not rebuilt until the next invalidation.
        if (this.shapeData.isHidden()) {
            this.valid = true;
            return this.path;
        }
        // The size is width and height, halved into radii. A width of 100 gives radius 50 and a
        // control offset of 27.614.
        PointF point = this.sizeAnimation.getCurrentValue();
        float radiusX = point.x / 2.0f;
        float radiusY = point.y / 2.0f;
        // Bezier control point distance for approximating a quarter ellipse
        float controlX = radiusX * 0.55228f;
        // For a height of 40 the radius is 20 and controlY is 20 × 0.55228 = 11.0456.
        float controlY = 0.55228f * radiusY;
        this.path.reset();
        // Both branches start at the top point (0, -radiusY); reversed goes to the left point
        // first, while the normal order goes to the right point first, so the two wind in opposite
        // directions.
        if (this.shapeData.isReversed()) {
            this.path.moveTo(0.0f, -radiusY);
            this.path.cubicTo(0.0f - controlX, -radiusY, -radiusX, 0.0f - controlY, -radiusX, 0.0f);
            this.path.cubicTo(-radiusX, controlY + 0.0f, 0.0f - controlX, radiusY, 0.0f, radiusY);
            this.path.cubicTo(controlX + 0.0f, radiusY, radiusX, controlY + 0.0f, radiusX, 0.0f);
            this.path.cubicTo(radiusX, 0.0f - controlY, controlX + 0.0f, -radiusY, 0.0f, -radiusY);
        } else {
            this.path.moveTo(0.0f, -radiusY);
            this.path.cubicTo(controlX + 0.0f, -radiusY, radiusX, 0.0f - controlY, radiusX, 0.0f);
            this.path.cubicTo(radiusX, controlY + 0.0f, controlX + 0.0f, radiusY, 0.0f, radiusY);
            this.path.cubicTo(0.0f - controlX, radiusY, -radiusX, controlY + 0.0f, -radiusX, 0.0f);
            this.path.cubicTo(-radiusX, 0.0f - controlY, 0.0f - controlX, -radiusY, 0.0f, -radiusY);
        }
        // The position moves the ellipse's centre away from the origin.
        PointF offset = this.positionAnimation.getCurrentValue();
        // The curves are built around the origin first, so moving the whole path once applies the
        // position to every point.
        this.path.offset(offset.x, offset.y);
        this.path.close();
        // Trims are applied after offset and close, so they cut the final, positioned outline.
        this.shapeContents.apply(this.path);
        this.valid = true;
        return this.path;
    }
}
