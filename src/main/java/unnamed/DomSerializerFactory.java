/*
 * Produces an LSSerializer for writing DOM nodes.
 */
package unnamed;

import org.w3c.dom.ls.LSSerializer;

public interface DomSerializerFactory {

    public LSSerializer createLSSerializer();
}
