/*
 * Stand-in for the WebRTC peer library's websocket callback: what a SocketService hears.
 */
package com.nhancv.webrtcpeer.rtc_comm.ws;

import org.java_websocket.handshake.ServerHandshake;

public interface SocketCallBack {

    void onOpen(ServerHandshake serverHandshake);

    void onMessage(String serverResponse);

    void onClose(int code, String reason, boolean remote);

    void onError(Exception e);
}
