/*
 * Stand-in for SAX Locator under the name XmlContentHandler uses: a copy of a parse position,
 * handing on to the JDK's LocatorImpl.
 */
package unnamed;

import org.xml.sax.Locator;
import org.xml.sax.helpers.LocatorImpl;

public final class DocumentLocator extends LocatorImpl {
    public DocumentLocator(Locator locator) {
        super(locator);
    }
}
