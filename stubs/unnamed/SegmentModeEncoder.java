/*
 * Stand-in for ZXing's Data Matrix X12 encoder under the name TextEncoder uses (mode 3).
 */
package unnamed;

public final class SegmentModeEncoder extends ModeEncoder {
    public SegmentModeEncoder() {
        super(3);
    }
}
