/*
 * The backend stand-in's call-signalling part: a websocket server on loopback (org.java-websocket)
 * that the app's SocketService connects to, at the web_socket_url of the socket part's config
 * reply. It accepts connections and keeps them open; the call's messages are answered in
 * onMessage. Its address goes to the setting backend.signalling.url.
 */
package backend;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import org.json.JSONObject;

public final class SignallingPart extends WebSocketServer {
    public static final String URL = "backend.signalling.url";

    private final CountDownLatch started = new CountDownLatch(1);

    private SignallingPart(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setDaemon(true);
    }

    /** Starts listening on a free port, waits until it listens, and sets the setting. */
    static void start(JSONObject data) {
        SignallingPart part = new SignallingPart(Backend.freePort());
        part.start();
        try {
            part.started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty(URL, "ws://127.0.0.1:" + part.getPort());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
