/*
 * Stand-in for Tink's Mac primitive under the name ParserFactory uses; the fragments call none of
 * its members.
 */
package unnamed;

public interface ProtoMessage {
}
