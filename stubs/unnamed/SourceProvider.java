/* Stand-in for Dagger's Provider as the ad SDK names it: one value on each get(). */
package unnamed;

public interface SourceProvider<T> {
    T get();
}
