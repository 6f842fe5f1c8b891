/*
 * Stand-in for ZXing's Data Matrix Text encoder under the name TextEncoder uses (mode 2).
 */
package unnamed;

public final class LowerCaseModeEncoder extends ModeEncoder {
    public LowerCaseModeEncoder() {
        super(2);
    }
}
