/*
 * Read-only view of a DOM error: its severity, locator and message.
 */
package unnamed;

import org.w3c.dom.DOMLocator;

public interface DomErrorInfo {

    public short getSeverity();

    public DOMLocator getLocation();

    public String getMessage();
}
