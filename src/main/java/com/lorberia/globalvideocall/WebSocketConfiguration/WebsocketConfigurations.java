package com.lorberia.globalvideocall.WebSocketConfiguration;

import com.lorberia.globalvideocall.ExtraUtils.RSchedulerClass;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketCallBack;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;

import org.java_websocket.handshake.ServerHandshake;

/**
 * The one call-signalling websocket of the app. It connects at WebSocketConstData.STREAM_HOST,
 * the web_socket_url of the stored socket config reply, and tells the screen that asked once the
 * socket is open.
 */
public class WebsocketConfigurations {

    public interface WebSocketConnectListener {
        void WebSocketConnected(SocketService socketService);
    }

    private static WebsocketConfigurations instance;

    private SocketService socketService;

    public static synchronized WebsocketConfigurations getInstance() {
        if (instance == null) {
            instance = new WebsocketConfigurations();
        }
        return instance;
    }

    /**
     * An open socket is reported at once. Otherwise a new one connects and the listener hears of
     * it on the UI thread when it opens. With no address stored yet nothing happens.
     */
    public void SocketConnect(WebSocketConnectListener listener) {
        if (socketService != null && socketService.isConnected()) {
            listener.WebSocketConnected(socketService);
            return;
        }
        if (WebSocketConstData.STREAM_HOST.isEmpty()) {
            return;
        }
        if (socketService != null) {
            socketService.close();
        }
        SocketService service = new SocketService();
        socketService = service;
        service.connect(WebSocketConstData.STREAM_HOST, new SocketCallBack() {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                RSchedulerClass.runOnUi(data -> listener.WebSocketConnected(service));
            }

            @Override
            public void onMessage(String serverResponse) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }
}
