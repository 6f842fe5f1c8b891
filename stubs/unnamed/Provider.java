/* Stand-in for Dagger's Factory (a Provider that builds the value) as the ad SDK names it. */
package unnamed;

public interface Provider<T> extends SourceProvider<T> {
}
