/*
 * Stand-in for the parsed key that KeyParser hands out; the fragments call none of its members.
 */
package unnamed;

public interface ParsedKey {
}
