/*
 * Stand-in for the socket.io client's socket under the name the app's code uses (the renamed
 * client library; Dev_MainAct and FaceToFaceCall see it in GetChat). Hands on to
 * io.socket:socket.io-client.
 */
package unnamed;

import io.socket.emitter.Emitter;

public class Socket {
    public static final String EVENT_CONNECT = io.socket.client.Socket.EVENT_CONNECT;

    private final io.socket.client.Socket socket;

    Socket(io.socket.client.Socket socket) {
        this.socket = socket;
    }

    public Socket connect() {
        socket.connect();
        return this;
    }

    public Socket disconnect() {
        socket.disconnect();
        return this;
    }

    public Socket on(String event, Emitter.Listener listener) {
        socket.on(event, listener);
        return this;
    }

    public Socket emit(String event, Object... args) {
        socket.emit(event, args);
        return this;
    }

    public boolean isConnected() {
        return socket.connected();
    }
}
