package unnamed;

/**
 * Every ZeroKey equals every other ZeroKey and hashes to 0, so all instances act as one key.
 */
public final class ZeroKey {
  public static final ZeroKey EMPTY = new ZeroKey(0);

  public final int value;

  public ZeroKey(int value) {
    this.value = 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ZeroKey thatKey = (ZeroKey) obj;
    return true;
  }

  @Override
  public final int hashCode() {
    return 0;
  }
}
