/*
 * Stand-in for the WebRTC peer library's signalling websocket service (the app's Application
 * holds one; the home screen connects it and the call screen talks over it). It hands on to
 * org.java-websocket's WebSocketClient; its callbacks come on the client's own thread.
 */
package com.nhancv.webrtcpeer.rtc_comm.ws;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class SocketService {
    private WebSocketClient client;
    private SocketCallBack socketCallBack;

    public void connect(String host) {
        connect(host, socketCallBack);
    }

    /** Closes any earlier connection and connects to host (a ws:// URI) in the background. */
    public void connect(String host, SocketCallBack socketCallBack) {
        close();
        this.socketCallBack = socketCallBack;
        client = new WebSocketClient(URI.create(host)) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                SocketCallBack callBack = SocketService.this.socketCallBack;
                if (callBack != null) {
                    callBack.onOpen(serverHandshake);
                }
            }

            @Override
            public void onMessage(String message) {
                SocketCallBack callBack = SocketService.this.socketCallBack;
                if (callBack != null) {
                    callBack.onMessage(message);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                SocketCallBack callBack = SocketService.this.socketCallBack;
                if (callBack != null) {
                    callBack.onClose(code, reason, remote);
                }
            }

            @Override
            public void onError(Exception e) {
                SocketCallBack callBack = SocketService.this.socketCallBack;
                if (callBack != null) {
                    callBack.onError(e);
                }
            }
        };
        client.connect();
    }

    public boolean isConnected() {
        return client != null && client.isOpen();
    }

    /** Sends one text message; without an open connection nothing is sent. */
    public void sendMessage(String message) {
        if (isConnected()) {
            client.send(message);
        }
    }

    public void close() {
        if (client != null) {
            client.close();
            client = null;
        }
    }
}
