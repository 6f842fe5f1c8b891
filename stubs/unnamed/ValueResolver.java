/*
 * Stand-in for the resolver interface StringResolver implements: a value from a TextSource.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(TextSource source);
}
