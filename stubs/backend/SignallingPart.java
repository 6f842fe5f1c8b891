/*
 * The backend stand-in's call-signalling part: a websocket server on loopback (org.java-websocket)
 * that the app's SocketService connects to, at the web_socket_url of the socket part's config
 * reply. It speaks the one-to-one call protocol: "register" {name} binds a name to the connection
 * (registerResponse); "call" {from, to, sdpOffer} reaches the callee as incomingCall;
 * "incomingCallResponse" {from, callResponse, sdpOffer} accepted answers the caller with
 * callResponse and the callee with startCommunication, each side's sdpAnswer being the other
 * side's offer (the two peers talk to each other, no media server between them); "onIceCandidate"
 * goes to the partner as iceCandidate, held until the call is accepted; "stop" sends
 * stopCommunication to the partner. Its address goes to the setting backend.signalling.url.
 */
package backend;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignallingPart extends WebSocketServer {
    public static final String URL = "backend.signalling.url";

    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<String, WebSocket> users = new HashMap<>();
    private final Map<WebSocket, Peer> peers = new HashMap<>();

    /** One registered connection: its name, its partner, its offer and its held candidates. */
    private static final class Peer {
        final String name;
        WebSocket partner;
        String sdpOffer;
        boolean inCall;
        final List<JSONObject> candidates = new ArrayList<>();

        Peer(String name) {
            this.name = name;
        }
    }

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
    public synchronized void onMessage(WebSocket conn, String message) {
        try {
            JSONObject in = new JSONObject(message);
            Peer peer = peers.get(conn);
            switch (in.getString("id")) {
                case "register":
                    register(conn, in.getString("name"));
                    break;
                case "call":
                    call(conn, peer, in);
                    break;
                case "incomingCallResponse":
                    incomingCallResponse(conn, peer, in);
                    break;
                case "onIceCandidate":
                    if (peer != null) {
                        peer.candidates.add(in.getJSONObject("candidate"));
                        relayCandidates(peer);
                    }
                    break;
                case "stop":
                    stop(conn);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        stop(conn);
        Peer peer = peers.remove(conn);
        if (peer != null && users.get(peer.name) == conn) {
            users.remove(peer.name);
        }
    }

    private void register(WebSocket conn, String name) throws JSONException {
        if (name.isEmpty()) {
            send(conn, new JSONObject().put("id", "registerResponse").put("response", "rejected")
                    .put("message", "Invalid user name"));
            return;
        }
        users.put(name, conn);
        peers.put(conn, new Peer(name));
        send(conn, new JSONObject().put("id", "registerResponse").put("response", "accepted"));
    }

    private void call(WebSocket conn, Peer peer, JSONObject in) throws JSONException {
        WebSocket callee = users.get(in.getString("to"));
        if (peer == null || callee == null || callee == conn) {
            send(conn, new JSONObject().put("id", "callResponse").put("response", "rejected")
                    .put("message", "User " + in.getString("to") + " is not registered"));
            return;
        }
        peer.partner = callee;
        peer.sdpOffer = in.getString("sdpOffer");
        peers.get(callee).partner = conn;
        send(callee, new JSONObject().put("id", "incomingCall").put("from", peer.name));
    }

    private void incomingCallResponse(WebSocket conn, Peer callee, JSONObject in) throws JSONException {
        WebSocket callerConn = users.get(in.getString("from"));
        Peer caller = callerConn == null ? null : peers.get(callerConn);
        if (callee == null || caller == null || caller.partner != conn) {
            return;
        }
        if (!"accept".equals(in.optString("callResponse"))) {
            send(callerConn, new JSONObject().put("id", "callResponse").put("response", "rejected")
                    .put("message", "user declined"));
            caller.partner = null;
            callee.partner = null;
            return;
        }
        callee.sdpOffer = in.getString("sdpOffer");
        caller.inCall = true;
        callee.inCall = true;
        send(callerConn, new JSONObject().put("id", "callResponse").put("response", "accepted")
                .put("sdpAnswer", callee.sdpOffer));
        send(conn, new JSONObject().put("id", "startCommunication").put("sdpAnswer", caller.sdpOffer));
        relayCandidates(caller);
        relayCandidates(callee);
    }

    /** Hands a peer's held candidates to its partner once both are in the call. */
    private void relayCandidates(Peer peer) throws JSONException {
        if (!peer.inCall || peer.partner == null) {
            return;
        }
        for (JSONObject candidate : peer.candidates) {
            send(peer.partner, new JSONObject().put("id", "iceCandidate").put("candidate", candidate));
        }
        peer.candidates.clear();
    }

    private void stop(WebSocket conn) {
        Peer peer = peers.get(conn);
        if (peer == null || peer.partner == null) {
            return;
        }
        WebSocket partnerConn = peer.partner;
        Peer partner = peers.get(partnerConn);
        peer.partner = null;
        peer.inCall = false;
        peer.candidates.clear();
        if (partner != null && partner.partner == conn) {
            partner.partner = null;
            partner.inCall = false;
            partner.candidates.clear();
            try {
                send(partnerConn, new JSONObject().put("id", "stopCommunication"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static void send(WebSocket conn, JSONObject message) {
        if (conn.isOpen()) {
            conn.send(message.toString());
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
