/*
 * Stand-in for ZXing's Data Matrix EDIFACT encoder under the name TextEncoder uses (mode 4).
 */
package unnamed;

public final class PrintableModeEncoder extends ModeEncoder {
    public PrintableModeEncoder() {
        super(4);
    }
}
