package com.lorberia.globalvideocall.VideoRoom;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorberia.globalvideocall.Model.CandidateModel;
import com.lorberia.globalvideocall.Model.response.IdResponse;
import com.lorberia.globalvideocall.Model.response.ServerResponse;
import com.lorberia.globalvideocall.Model.response.TypeResponse;
import com.lorberia.globalvideocall.WebSocketConfiguration.WebSocketConstData;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketCallBack;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;
import com.nhancv.webrtcpeer.rtc_peer.PeerConnectionClient;
import com.nhancv.webrtcpeer.rtc_peer.config.DefaultConfig;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import unnamed.Processor;

/**
 * One-to-one call over the JSON signalling websocket at WebSocketConstData.STREAM_HOST. The screen
 * registers its own id; the caller sends "call" with its offer, the callee answers the
 * "incomingCall" with "incomingCallResponse" and its own offer, and the server answers each side
 * (callResponse, startCommunication) with an sdpAnswer. Candidates go both ways; "stop" ends the
 * call and the partner hears stopCommunication. Each screen has its own socket, and every reply is
 * handled on the UI thread, in the order it came.
 */
public class FaceToFacePresenter implements Processor<FaceToFaceView>, PeerConnectionClient.PeerConnectionEvents {
    private final Application application;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private final DefaultConfig defaultConfig = new DefaultConfig();
    private FaceToFaceView view;
    private SocketService socketService;
    public PeerConnectionClient peerConnectionClient;
    private String fromPeer;
    private String toPeer;
    private boolean isCaller;

    public FaceToFacePresenter(Application application) {
        this.application = application;
    }

    @Override
    public void attachView(FaceToFaceView view) {
        this.view = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
        view = null;
    }

    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    /** Opens this screen's socket; the view hears socketConnect once it is open or lost. */
    public void connectServer() {
        WebSocketConstData.data(application);
        SocketService service = new SocketService();
        socketService = service;
        service.connect(WebSocketConstData.STREAM_HOST, new SocketCallBack() {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                onUi(service, () -> view.socketConnect(true));
            }

            @Override
            public void onMessage(String serverResponse) {
                onUi(service, () -> handle(gson.fromJson(serverResponse, ServerResponse.class)));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                onUi(service, () -> view.socketConnect(false));
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void register(String name) {
        send("register", "name", name);
    }

    public void initPeerConfig(String fromPeer, String toPeer, boolean isCaller) {
        this.fromPeer = fromPeer;
        this.toPeer = toPeer;
        this.isCaller = isCaller;
        peerConnectionClient = new PeerConnectionClient(this);
    }

    /** Creates the peer connection with the view's capturer and renderers, and makes the offer. */
    public void startCall() {
        if (peerConnectionClient == null || view == null) {
            return;
        }
        peerConnectionClient.createPeerConnection(view.getEglBaseContext(), view.getLocalProxyRenderer(),
                view.getRemoteProxyRenderer(), defaultConfig.isVideoCallEnabled() ? view.createVideoCapturer() : null);
        peerConnectionClient.createOffer();
    }

    /** Ends the call: the partner is told, the peer connection and the socket close, the view leaves. */
    public void disconnect() {
        send("stop");
        SocketService service = socketService;
        socketService = null;
        if (service != null) {
            service.close();
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (view != null) {
            view.disconnect();
        }
    }

    private void handle(ServerResponse response) {
        IdResponse id = response.getIdRes();
        if (id == null) {
            return;
        }
        switch (id) {
            case REGISTER_RESPONSE:
                view.registerStatus(response.getTypeRes() == TypeResponse.ACCEPTED);
                break;
            case INCOMING_CALL:
                view.incomingCalling(response.getFrom());
                break;
            case CALL_RESPONSE:
                if (response.getTypeRes() == TypeResponse.ACCEPTED) {
                    setRemoteAnswer(response.getSdpAnswer());
                } else {
                    view.logAndToast(response.getMessage());
                    view.stopCalling();
                }
                break;
            case START_COMMUNICATION:
                setRemoteAnswer(response.getSdpAnswer());
                break;
            case ICE_CANDIDATE:
                CandidateModel candidate = response.getCandidate();
                if (peerConnectionClient != null && candidate != null) {
                    peerConnectionClient.addRemoteIceCandidate(
                            new IceCandidate(candidate.getSdpMid(), candidate.getSdpMLineIndex(), candidate.getSdp()));
                }
                break;
            case STOP_COMMUNICATION:
                view.stopCalling();
                break;
        }
    }

    private void setRemoteAnswer(String sdpAnswer) {
        if (peerConnectionClient != null) {
            peerConnectionClient.setRemoteDescription(new SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer));
        }
    }

    @Override
    public void onLocalDescription(SessionDescription sdp) {
        if (isCaller) {
            send("call", "from", fromPeer, "to", toPeer, "sdpOffer", sdp.description);
        } else {
            send("incomingCallResponse", "from", fromPeer, "callResponse", "accept", "sdpOffer", sdp.description);
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        try {
            JSONObject json = new JSONObject(gson.toJson(new CandidateModel(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp)));
            send("onIceCandidate", "candidate", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIceConnected() {
        if (view != null) {
            view.startCallIng();
        }
    }

    @Override
    public void onPeerConnectionError(String description) {
        if (view != null) {
            view.logAndToast(description);
        }
    }

    /** Runs a socket event on the UI thread, unless the screen has left or closed that socket since. */
    private void onUi(SocketService service, Runnable event) {
        uiHandler.post(() -> {
            if (view != null && socketService == service) {
                event.run();
            }
        });
    }

    /** Sends {"id": id, and each key and value given} over this screen's socket. */
    private void send(String id, Object... keysAndValues) {
        if (socketService == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject().put("id", id);
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            socketService.sendMessage(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
