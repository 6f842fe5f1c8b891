/*
 * Singleton ValueSupplier exposed through INSTANCE, with no fields or methods of its own.
 */
package unnamed;

public final class DefaultSupplier implements ValueSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();
}
