/*
 * Stand-in for ZXing's Data Matrix ASCII encoder under the name TextEncoder uses (mode 0).
 */
package unnamed;

public final class AsciiModeEncoder extends ModeEncoder {
    public AsciiModeEncoder() {
        super(0);
    }
}
