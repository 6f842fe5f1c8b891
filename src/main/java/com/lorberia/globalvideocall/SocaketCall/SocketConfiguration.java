package com.lorberia.globalvideocall.SocaketCall;

import com.lorberia.globalvideocall.Application.Dev_AppController;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;

import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one socket of the app (Dev_AppController.getSocket) and the screens registered for its
 * events. Every frame goes both ways as AESCBC text under one socket.io event. An incoming frame
 * is decrypted with the CommonClass keys and handed to each registered client's call(...); each
 * connect reaches every client's GetChat(...).
 */
public class SocketConfiguration {
    /** The socket.io event that carries every frame, both ways. */
    public static final String EVENT = "message";

    private static SocketConfiguration instance;

    private final List<SocketCallBackListener> clients = new CopyOnWriteArrayList<>();
    private Socket socket;

    public static synchronized SocketConfiguration getInstance() {
        if (instance == null) {
            instance = new SocketConfiguration();
        }
        return instance;
    }

    /** Takes the app's socket and listens on it, once per socket. A malformed URL leaves none. */
    public void initSocket() {
        Socket appSocket = Dev_AppController.getSocket();
        if (appSocket == null || appSocket == socket) {
            return;
        }
        socket = appSocket;
        socket.on(Socket.EVENT_CONNECT, args -> connected());
        socket.on(EVENT, args -> received(String.valueOf(args[0])));
    }

    public void registerClient(SocketCallBackListener client) {
        if (!clients.contains(client)) {
            clients.add(client);
        }
    }

    public void UnregisterClient(SocketCallBackListener client) {
        clients.remove(client);
    }

    /** Connects; when already connected, the clients hear of the connection at once. */
    public void SocketConnect() {
        if (socket == null) {
            return;
        }
        if (socket.connected()) {
            connected();
        } else {
            socket.connect();
        }
    }

    /** Sends one encrypted frame. Without a connection nothing is sent. */
    public void emitCallnn(String frame) {
        if (socket != null && socket.connected()) {
            socket.emit(EVENT, frame);
        }
    }

    public void DisconnectScoket() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    private void connected() {
        for (SocketCallBackListener client : clients) {
            client.GetChat(socket);
        }
    }

    private void received(String frame) {
        String text;
        try {
            text = AESCBC.decrypt(frame, CommonClass.firstvaluee, CommonClass.Seconvaluuee);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        for (SocketCallBackListener client : clients) {
            client.call(text);
        }
    }
}
