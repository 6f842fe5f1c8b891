/* Stand-in for Google Mobile Ads' AdRequest under its obfuscated name: new fg0.a().c() builds one. */
package unnamed;

public class fg0 {

    public static class a {
        public fg0 c() {
            return new fg0();
        }
    }
}
