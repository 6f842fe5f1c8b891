package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Builds an ellipse path and caches it until an animation or a trim changes.
 */
public class EllipseContent implements PathProvider, KeyframeAnimation.Listener, KeyPathTarget {

    public final String name;
    public final CompositionDrawable drawable;
    public final Path path;
    public final KeyframeAnimation<?, PointF> positionAnimation;
    public final TrimPathGroup shapeContents;
    public final KeyframeAnimation<?, PointF> sizeAnimation;
    public final EllipseShape shapeData;
    /**
     * False means the path must be rebuilt on the next getPath call.
     */
    public boolean valid;

    public EllipseContent(CompositionDrawable drawable, BaseLayer layer, EllipseShape shape) {
        this.path = new Path();
        this.shapeContents = new TrimPathGroup();
        this.name = shape.getName();
        this.drawable = drawable;
        KeyframeAnimation<?, PointF> firstAnimation = shape.getPosition().createAnimation();
        this.positionAnimation = firstAnimation;
        KeyframeAnimation<?, PointF> secondAnimation = shape.getSize().createAnimation();
        this.sizeAnimation = secondAnimation;
        this.shapeData = shape;
        layer.addAnimation(firstAnimation);
        layer.addAnimation(secondAnimation);
        // Both animations call onValueChanged, which clears the cache and redraws.
        firstAnimation.addUpdateListener(this);
        secondAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<ContentItem> list, List<ContentItem> list2) {
        // Only simultaneous trims are kept. Each one registers this as a listener so trim changes
        // also invalidate the path.
        for (int i = 0; i < list.size(); i++) {
            ContentItem content = list.get(i);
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
        PathUtils.resolveKeyPath(keyPath, depth, results, partialKeyPath, this);
    }

    public final void invalidate() {
        this.valid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(T t, AnimationValueCallback<T> callback) {
        KeyframeAnimation animation;
        // Any property other than POSITION or SIZE is ignored.
        if (t == AnimationProperty.POSITION) {
            animation = this.positionAnimation;
        } else if (t != AnimationProperty.SIZE) {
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
        if (this.valid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that still counts as valid.
        if (this.shapeData.isHidden()) {
            this.valid = true;
            return this.path;
        }
        // The size is width and height, halved into radii. A width of 100 gives radius 50 and a
        // control offset of 27.614.
        PointF point = this.sizeAnimation.getCurrentValue();
        float f = point.x / 2.0f;
        float f2 = point.y / 2.0f;
        // Bezier control point distance for approximating a quarter ellipse
        float f3 = f * 0.55228f;
        float f4 = 0.55228f * f2;
        this.path.reset();
        // Both branches start at the top. Reversed goes through the left side first, and the other
        // branch goes through the right side first.
        if (this.shapeData.isReversed()) {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            this.path.cubicTo(-f, f4 + 0.0f, 0.0f - f3, f2, 0.0f, f2);
            this.path.cubicTo(f3 + 0.0f, f2, f, f4 + 0.0f, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, f3 + 0.0f, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(f3 + 0.0f, -f2, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, f4 + 0.0f, f3 + 0.0f, f2, 0.0f, f2);
            this.path.cubicTo(0.0f - f3, f2, -f, f4 + 0.0f, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        // The position moves the ellipse's centre away from the origin.
        PointF offset = this.positionAnimation.getCurrentValue();
        this.path.offset(offset.x, offset.y);
        this.path.close();
        // Trims apply after offsetting and closing, so they act on the final path.
        this.shapeContents.apply(this.path);
        this.valid = true;
        return this.path;
    }
}
