package unnamed;

/** Specifies a multiplication scale factor. */
public final class ScaleFactor {

  /** Scale factor of unity (1x) */
  public static final ScaleFactor IDENTITY = new ScaleFactor(/* xScale= */ 1f, /* yScale= */ 1f);

  /**
   * Only xScale affects milliScale, equals and hashCode.
   */
  public final float xScale;
  /** Always 1. */
  public final float yScale;
  /** xScale times 1000, rounded. */
  public final int milliScale;

  /** Creates a new scale factor with the given multiplier; the y multiplier passed in is ignored. */
  public ScaleFactor(float xScale, float yScale) {
    this.xScale = xScale;
    this.yScale = 1.0f;
    // Rounded to thousandths: 1.5f gives 1500, and 0.0004f gives 0.
    this.milliScale = Math.round(xScale * 1000);
  }

  /** Multiplies a value by {@link #milliScale}. */
  public long scale(long value) {
    // The result is in thousandths: with 1.5x, scale(3) returns 4500, so divide by 1000 for the
    // plain product. Long overflow wraps silently.
    return value * milliScale;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ScaleFactor.class != o.getClass()) {
      return false;
    }
    ScaleFactor other = (ScaleFactor) o;
    // yScale is always 1, so only xScale decides equality.
    return (xScale == other.xScale && 1.0f == other.yScale);
  }

  @Override
  public int hashCode() {
    int result = 527 + Float.floatToRawIntBits(xScale);
    result = 31 * result + Float.floatToRawIntBits(1.0f);
    return result;
  }
}
