package unnamed;

import org.w3c.dom.Node;

/**
 * Targeted data
 */

public interface TargetedData extends Node {
    /**
     * Returns the target.
     */
    String getTarget();

    /**
     * Returns the data.
     */
    String getData();

}
