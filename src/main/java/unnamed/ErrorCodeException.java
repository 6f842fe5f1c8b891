/*
 * Websocket invalid-data exception that always carries the TOOBIG close code along with the given
 * message.
 */
package unnamed;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;

public class ErrorCodeException extends InvalidDataException {
    private static final long serialVersionUID = 6908339749836826785L;

    public ErrorCodeException(String errorMessage) {
        super(CloseFrame.TOOBIG, errorMessage);
    }
}
