/*
 * Stand-in for the native-ad templates' NativeTemplateStyle under its obfuscated name, as
 * AdHelper builds it: new qu.a().a() gives a style with nothing set.
 */
package unnamed;

public class qu extends TemplateStyle {

    public static class a {
        public qu a() {
            return new qu();
        }
    }
}
