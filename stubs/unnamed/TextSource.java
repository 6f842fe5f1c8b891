/*
 * Stand-in for what StringResolver reads: a text and a fallback text, either of which may be null.
 */
package unnamed;

public interface TextSource {
    String getText();

    String getFallbackText();
}
