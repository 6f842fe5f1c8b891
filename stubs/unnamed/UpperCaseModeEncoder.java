/*
 * Stand-in for ZXing's Data Matrix C40 encoder under the name TextEncoder uses (mode 1).
 */
package unnamed;

public final class UpperCaseModeEncoder extends ModeEncoder {
    public UpperCaseModeEncoder() {
        super(1);
    }
}
