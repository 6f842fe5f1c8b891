/*
 * Stand-in for the animation library's ellipse shape model (outside code): the ellipse's centre
 * (position) and its width and height (size), its direction and whether it is hidden.
 */
package unnamed;

public class EllipseShape {
    public final String name;
    public final AnimatablePointValue position;
    public final AnimatablePointValue size;
    public final boolean reversed;
    public final boolean hidden;

    public EllipseShape(String name, AnimatablePointValue position, AnimatablePointValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public AnimatablePointValue getPosition() {
        return position;
    }

    public AnimatablePointValue getSize() {
        return size;
    }

    public boolean isReversed() {
        return reversed;
    }

    public boolean isHidden() {
        return hidden;
    }
}
