/* Stand-in for Google Mobile Ads' LoadAdError under its obfuscated name: a() code, c() message. */
package unnamed;

public class mg0 {

    private final int code;
    private final String message;

    public mg0(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String c() {
        return message;
    }
}
