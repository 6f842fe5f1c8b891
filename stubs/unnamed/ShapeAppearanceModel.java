/*
 * Stand-in for Material Components' shape appearance (outside code): one corner size for all four
 * corners.
 */
package unnamed;

public class ShapeAppearanceModel {
    public final float cornerSize;

    public ShapeAppearanceModel() {
        this(0f);
    }

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return new ShapeAppearanceModel(cornerSize);
    }
}
