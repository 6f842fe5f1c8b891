package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/** XmlContentHandler fed by the JDK's SAX parser, and StringResolver's fallbacks. */
public class XmlAndResolverTest {

    /** Records the events that reach it as an XmlContentHandler. */
    private static final class Recorder implements XmlContentHandler {
        final List<String> events = new ArrayList<>();

        public void startElement(String uri, String localName, String qName, ElementAttributes attributes) {
            StringBuilder event = new StringBuilder("<" + qName);
            for (int i = 0; i < attributes.getLength(); i++) {
                event.append(' ').append(attributes.getQName(i)).append('=').append(attributes.getValue(i));
            }
            events.add(event.toString());
        }

        public void characters(char[] chars, int start, int length) {
            events.add(new String(chars, start, length));
        }

        public void ignorableWhitespace(char[] chars, int start, int length) {
        }

        public void endElement(String uri, String localName, String qName) {
            events.add("/" + qName);
        }

        public void startPrefixMapping(String prefix, String address) {
        }

        public void endPrefixMapping(String prefix) {
        }

        public void setDocumentLocator(DocumentLocator locator) {
        }

        public void startDocument() {
            events.add("start");
        }

        public void endDocument() {
            events.add("end");
        }

        public void skippedEntity(String entity) {
        }

        public void processingInstruction(String target, String data) {
        }
    }

    @Test
    public void saxParseReachesTheHandlerWithElementsAndAttributes() throws Exception {
        Recorder recorder = new Recorder();
        SAXParserFactory.newInstance().newSAXParser().parse(
                new InputSource(new StringReader("<room id=\"3\" kind=\"video\"><user>ann</user></room>")),
                new DefaultHandler() {
                    public void startDocument() {
                        recorder.startDocument();
                    }

                    public void endDocument() {
                        recorder.endDocument();
                    }

                    public void startElement(String uri, String localName, String qName, Attributes atts) {
                        recorder.startElement(uri, localName, qName, new ElementAttributes(atts));
                    }

                    public void endElement(String uri, String localName, String qName) {
                        recorder.endElement(uri, localName, qName);
                    }

                    public void characters(char[] chars, int start, int length) {
                        recorder.characters(chars, start, length);
                    }
                });
        assertEquals(List.of("start", "<room id=3 kind=video", "<user", "ann", "/user", "/room", "end"),
                recorder.events);
    }

    private static TextSource source(String text, String fallback) {
        return new TextSource() {
            public String getText() {
                return text;
            }

            public String getFallbackText() {
                return fallback;
            }
        };
    }

    @Test
    public void stringResolverTakesTextThenFallbackThenEmpty() {
        assertEquals("a", StringResolver.INSTANCE.resolve(source("a", "b")));
        assertEquals("b", StringResolver.INSTANCE.resolve(source(null, "b")));
        assertEquals("", StringResolver.INSTANCE.resolve(source(null, null)));
    }
}
