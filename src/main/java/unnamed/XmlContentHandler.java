package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;

/**
 * <p>Interface for receiving parse events from an XML parser.</p>
 */
public
interface XmlContentHandler
{

    /**
     * Receiving an element start event of an XML.
     *
     * @param uri Namespace if any.
     * @param localName The local name without namespace prefix, if namespace
     * processed, or the empty string, otherwise.
     * @param qName Complete element name (maybe prefix:local or just local).
     * @param  attributes The attributes of the element.
     *
     * @throws WrappedException if handling the event fails.
     */
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes)
             throws WrappedException;

    /**
     * Receiving character data of an XML.
     *
     * @param  chars  The array of {@code char}s retrieved.
     * @param  start  Position to start retrieval from for {@code chars} array.
     * @param  length Length of characters retrieved.
     *
     * @throws WrappedException if handling the event fails.
     */
    public
    void characters(char[] chars, int start, int length)
        throws WrappedException;

    /**
     * Receiving white space character data of an XML.
     *
     * @param  chars  The array of {@code char}s retrieved.
     * @param  start  Position to start retrieval from for {@code chars} array.
     * @param  length Length of characters retrieved.
     *
     * @throws WrappedException if handling the event fails.
     */
    public
    void ignorableWhitespace(char[] chars, int start, int length)
        throws WrappedException;

    /**
     * Receiving an element end event of an XML.
     *
     * @param uri Namespace if any.
     * @param localName The local name without namespace prefix, if namespace
     * processed, or the empty string, otherwise.
     * @param qName Complete element name (maybe prefix:local or just local).
     *
     * @throws WrappedException if handling the event fails.
     */
    public
    void endElement(String uri, String localName, String qName)
        throws WrappedException;


    /**
     * Receiving the start of a prefix to namespace mapping.
     *
     * @param prefix  Namespace prefix.
     * @param address Address of namespace URI.
     */
    public
    void startPrefixMapping(String prefix, String address);

    /**
     * Receiving the end of a prefix to namespace mapping.
     *
     * @param prefix Namespace prefix.
     */
    public
    void endPrefixMapping(String prefix);

    /**
     * Receiving the locator for the document.
     *
     * @param locator Object of locator type.
     */
    public
    void setDocumentLocator(Locator locator);

    /**
     * Receiving the event of starting the document.
     *
     * @throws WrappedException if handling the event fails.
     */
    public
    void startDocument()
        throws WrappedException;

    /**
     * Receiving the event of ending the document.
     *
     * @throws WrappedException if handling the event fails.
     */
    public
    void endDocument()
        throws WrappedException;

    /**
     * Receiving the event of skipping an entity.
     *
     * @param  entity The entity that was skipped.
     *
     * @throws WrappedException if handling the event fails.
     */
    public
    void skippedEntity(String entity)
        throws WrappedException;


    /**
     * Receiving a processing instruction.
     *
     * @param  target Target of the instruction.
     * @param  data   Data passed to the target.
     *
     * @throws WrappedException if handling the event fails.
     */
    public
    void processingInstruction(String target, String data)
        throws WrappedException;
}
