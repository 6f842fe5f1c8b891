/*
 * Unchecked exception whose constructor takes a cause.
 */
package unnamed;

public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
