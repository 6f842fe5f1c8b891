/*
 * Stand-in for the supplier interface DefaultSupplier implements; the fragments call none of its
 * members.
 */
package unnamed;

public interface ValueSupplier {
}
