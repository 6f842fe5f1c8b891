/* Stand-in for Google Mobile Ads' LoadAdError under the name the code uses. */
package unnamed;

public class LoadError {

    public static final int INVALID_REQUEST = 1;

    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
