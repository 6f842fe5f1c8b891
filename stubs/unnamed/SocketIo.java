/*
 * Stand-in for the socket.io client's factory under the name the app's code uses. Hands on to
 * io.socket:socket.io-client.
 */
package unnamed;

import io.socket.client.IO;

import java.net.URISyntaxException;

public class SocketIo {

    public static Socket socket(String uri) throws URISyntaxException {
        return new Socket(IO.socket(uri));
    }
}
