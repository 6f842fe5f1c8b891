/*
 * Checks the order StringResolver uses to choose a string: the text when it is present, then the
 * fallback, then the empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** StringResolver's fallbacks. */
public class XmlAndResolverTest {

    /**
     * Returns the two given values unchanged, nulls included, so each fallback case can be set up.
     */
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
