/*
 * Stand-in for SAX Attributes under the name XmlContentHandler uses: a copy of an element's
 * attributes, handing on to the JDK's AttributesImpl.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public final class ElementAttributes extends AttributesImpl {
    public ElementAttributes(Attributes attributes) {
        super(attributes);
    }
}
