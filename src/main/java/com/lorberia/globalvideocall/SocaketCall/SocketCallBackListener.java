package com.lorberia.globalvideocall.SocaketCall;

import io.socket.client.Socket;

/**
 * A screen that SocketConfiguration hands socket events to while it is registered.
 */
public interface SocketCallBackListener {

    /** args[0] is one decrypted frame, a JSON text with "en" and "data". */
    void call(Object... args);

    /** The app's socket, each time it connects. */
    void GetChat(Socket socket);
}
