/*
 * Stand-in for WebRTC's peer connection (a media engine that can't run here): plain, no media.
 * Descriptions are SDP text built from its own state (session id, its audio and video lines);
 * once it has a local description it gathers one host candidate on loopback, and once it holds
 * both descriptions and a remote candidate its ICE state is CONNECTED. Callbacks run on the
 * caller's thread.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * State only moves forward: checkConnected promotes NEW to CONNECTED once, and close makes later
 * set and add calls fail.
 */
public class PeerConnection {
    private final long sessionId;
    private final boolean video;
    private final Observer observer;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    PeerConnection(long sessionId, boolean video, Observer observer) {
        this.sessionId = sessionId;
        this.video = video;
        this.observer = observer;
    }

    public void createOffer(SdpObserver sdpObserver) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (iceConnectionState == IceConnectionState.CLOSED) {
            sdpObserver.onSetFailure("The peer connection is closed.");
            return;
        }
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        observer.onIceCandidate(new IceCandidate("audio", 0,
                "candidate:1 1 udp 2122260223 127.0.0.1 " + (1024 + sessionId % 60000) + " typ host"));
        checkConnected();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (iceConnectionState == IceConnectionState.CLOSED || !sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp.");
            return;
        }
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        checkConnected();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (iceConnectionState == IceConnectionState.CLOSED) {
            return false;
        }
        // The candidate is kept even before a remote description is set, which WebRTC refuses.
        remoteCandidates.add(candidate);
        checkConnected();
        return true;
    }

    public void close() {
        if (iceConnectionState != IceConnectionState.CLOSED) {
            setState(IceConnectionState.CLOSED);
        }
    }

    private void checkConnected() {
        if (iceConnectionState == IceConnectionState.NEW && localDescription != null && remoteDescription != null
                && !remoteCandidates.isEmpty()) {
            // This jumps straight from NEW, skipping the CHECKING state WebRTC reports first.
            setState(IceConnectionState.CONNECTED);
        }
    }

    private void setState(IceConnectionState state) {
        iceConnectionState = state;
        observer.onIceConnectionChange(state);
    }

    private String sdp() {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\nt=0 0\r\n")
                .append("a=group:BUNDLE audio").append(video ? " video" : "").append("\r\n")
                .append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:audio\r\na=sendrecv\r\n")
                .append("a=rtpmap:111 opus/48000/2\r\n");
        if (video) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:video\r\na=sendrecv\r\n")
                    .append("a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState newState);
    }
}
