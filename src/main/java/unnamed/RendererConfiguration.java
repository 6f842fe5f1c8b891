package unnamed;

/**
 * Every RendererConfiguration equals every other one and hashes to 0, so all instances act as one.
 */
public final class RendererConfiguration {
  public static final RendererConfiguration EMPTY = new RendererConfiguration(0);

  public final int value;

  public RendererConfiguration(int value) {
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
    return true;
  }

  @Override
  public final int hashCode() {
    return 0;
  }
}
