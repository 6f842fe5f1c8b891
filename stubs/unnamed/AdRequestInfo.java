/* Stand-in for Google Mobile Ads' AdRequest under the name the code uses: an empty request. */
package unnamed;

public class AdRequestInfo {

    public static class Builder {
        public AdRequestInfo build() {
            return new AdRequestInfo();
        }
    }
}
