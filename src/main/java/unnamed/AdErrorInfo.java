/*
 * Immutable error value that pairs a message with a numeric code and returns both unchanged
 * through the overridden BaseErrorInfo getters.
 */
package unnamed;

public final class AdErrorInfo extends BaseErrorInfo {
    public final String message;
    public final int code;

    public AdErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
