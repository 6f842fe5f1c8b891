/*
 * Stand-in for the collections library's function (outside code).
 */
package unnamed;

public interface Function<F, T> {
    T apply(F input);
}
