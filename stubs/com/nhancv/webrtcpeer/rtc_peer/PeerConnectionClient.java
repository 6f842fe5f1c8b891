/*
 * Stand-in for the WebRTC peer library's peer connection client (media engine, camera): plain, no
 * media. It drives one org.webrtc PeerConnection for a call: creates it with the local capturer,
 * makes and sets the local offer, takes the remote answer and candidates, and reports the local
 * description, its candidates and the ICE state to its events. Callbacks run on the caller's
 * thread.
 */
package com.nhancv.webrtcpeer.rtc_peer;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;

public class PeerConnectionClient implements PeerConnection.Observer {
    private final PeerConnectionEvents events;
    private final PeerConnectionFactory factory = new PeerConnectionFactory();
    private PeerConnection peerConnection;
    private VideoCapturer videoCapturer;
    private boolean audioEnabled = true;

    public PeerConnectionClient(PeerConnectionEvents events) {
        this.events = events;
    }

    /** The renderers get no frames here: there is no media. */
    public void createPeerConnection(EglBase.Context renderEGLContext, VideoRenderer.Callbacks localRender,
                                     VideoRenderer.Callbacks remoteRender, VideoCapturer videoCapturer) {
        this.videoCapturer = videoCapturer;
        if (videoCapturer != null) {
            videoCapturer.startCapture(1280, 720, 30);
        }
        peerConnection = factory.createPeerConnection(videoCapturer != null, this);
    }

    public void createOffer() {
        if (peerConnection == null) {
            return;
        }
        peerConnection.createOffer(new SdpResult() {
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
                events.onLocalDescription(sdp);
                peerConnection.setLocalDescription(new SdpResult(), sdp);
            }
        });
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (peerConnection != null) {
            peerConnection.setRemoteDescription(new SdpResult(), sdp);
        }
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (peerConnection != null) {
            peerConnection.addIceCandidate(candidate);
        }
    }

    public void setAudioEnabled(boolean enable) {
        audioEnabled = enable;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void switchCamera() {
        if (videoCapturer instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) videoCapturer).switchCamera(null);
        }
    }

    public VideoCapturer getVideoCapturer() {
        return videoCapturer;
    }

    public void close() {
        if (videoCapturer != null) {
            videoCapturer.stopCapture();
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection = null;
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        events.onIceCandidate(candidate);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        if (newState == PeerConnection.IceConnectionState.CONNECTED) {
            events.onIceConnected();
        }
    }

    /** Errors are reported to the events; a successful step needs no answer. */
    private class SdpResult implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            events.onPeerConnectionError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            events.onPeerConnectionError("setSDP error: " + error);
        }
    }

    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceConnected();

        void onPeerConnectionError(String description);
    }
}
