/*
 * Stand-in for the DOM LSSerializer interface under the name DomSerializerFactory uses; the
 * fragments call none of its members.
 */
package unnamed;

public interface DomSerializer {
}
