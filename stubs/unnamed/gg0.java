/* Stand-in for Google Mobile Ads' AdSize under its obfuscated name: c a banner, e a medium rectangle. */
package unnamed;

public class gg0 {

    public static final gg0 c = new gg0(320, 50);
    public static final gg0 e = new gg0(300, 250);

    public final int width;
    public final int height;

    public gg0(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
