/*
 * Stateless Marker implementation shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyFactory implements Marker {
  public static final EmptyFactory INSTANCE = new EmptyFactory();
}
