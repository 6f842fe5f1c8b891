/*
 * Resolves a TextSource to a string: the primary text if present, otherwise the fallback text,
 * otherwise an empty string.
 */
package unnamed;

public final class StringResolver implements ValueResolver {
  public static final StringResolver INSTANCE = new StringResolver();

  @Override
  public final Object resolve(TextSource source) {
    String text = source.getText();
    if (text == null) {
      text = source.getFallbackText();
      if (text == null) {
        return "";
      }
    }
    return text;
  }
}
