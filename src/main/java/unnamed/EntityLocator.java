package unnamed;

import org.w3c.dom.Node;

/**
 * A Node that also exposes a public identifier and a system identifier.
 */
public interface EntityLocator extends Node
{
    String getPublicId();

    String getSystemId();
}
