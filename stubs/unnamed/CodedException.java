/*
 * Stand-in for a WebSocket library's invalid-data exception, which ErrorCodeException extends: a
 * message with the close code to answer it with (1009: message too big).
 */
package unnamed;

public class CodedException extends Exception {
    private static final long serialVersionUID = 1L;

    public final int closeCode;

    public CodedException(int closeCode, String message) {
        super(message);
        this.closeCode = closeCode;
    }
}
