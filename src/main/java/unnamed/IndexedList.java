/*
 * Read-only view of a sequence of DOM nodes, accessed by index.
 */
package unnamed;

import org.w3c.dom.Node;

public interface IndexedList {

    int getLength();
    Node item(int index);
}
