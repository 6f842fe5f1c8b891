/* Stand-in for the ad SDK's exception when a remote creator can't be had. */
package unnamed;

public final class RemoteCreatorException extends Exception {
    public RemoteCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
