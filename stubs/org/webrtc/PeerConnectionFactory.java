/*
 * Stand-in for WebRTC's peer connection factory (media engine): plain, no media. Each peer
 * connection it makes gets the next session id.
 */
package org.webrtc;

public class PeerConnectionFactory {
    private long nextSessionId = System.nanoTime() & 0xffffffffL;

    /** video tells whether a local video track goes with the audio one. */
    public PeerConnection createPeerConnection(boolean video, PeerConnection.Observer observer) {
        return new PeerConnection(nextSessionId++, video, observer);
    }
}
