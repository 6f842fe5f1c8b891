/*
 * Stand-in for ZXing's Data Matrix Base256 encoder under the name TextEncoder uses (mode 5).
 */
package unnamed;

public final class ByteModeEncoder extends ModeEncoder {
    public ByteModeEncoder() {
        super(5);
    }
}
