/*
 * Stand-in for the MVP library's view marker (outside code): the type a Processor attaches to.
 */
package unnamed;

public interface ValueType {
}
