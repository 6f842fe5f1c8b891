/*
 * Stand-in for the factory interface EmptyFactory implements; the fragments call none of its
 * members.
 */
package unnamed;

public interface Marker {
}
