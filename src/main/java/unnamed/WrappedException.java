/*
 * Checked exception that can hold another Exception in its own cause field instead of Throwable's
 * cause. The constructors never pass that exception to the superclass. The overrides of getMessage
 * and toString fall back to the wrapped exception when it is present.
 */
package unnamed;

public class WrappedException extends Exception {

    public static final long serialVersionUID = 583241635256073760L;
    public Exception cause;

    public WrappedException(Exception exception) {
        this.cause = null;
        this.cause = exception;
    }

    public WrappedException(String message) {
        super(message);
        this.cause = null;
    }

    public WrappedException(String message, Exception exception) {
        super(message);
        this.cause = null;
        this.cause = exception;
    }

    public WrappedException() {
        this.cause = null;
    }

    public Exception getWrappedException() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // The wrapper's own message wins; the wrapped message is used only when the wrapper has
        // none; for example, new WrappedException(ioe) reports ioe's message.
        return (message != null || this.cause == null) ? message : this.cause.getMessage();
    }

    @Override
    public String toString() {
        // When something is wrapped, the wrapper's own class name and message are left out of the
        // result, even if a message was given.
        Exception exception = this.cause;
        return exception != null ? exception.toString() : super.toString();
    }
}
