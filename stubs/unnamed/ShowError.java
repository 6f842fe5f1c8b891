/* Stand-in for Google Mobile Ads' AdError of a failed show, under the name the code uses. */
package unnamed;

public class ShowError {

    public static final int NOT_READY = 3;

    private final int code;
    private final String message;

    public ShowError(int code, String message) {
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
