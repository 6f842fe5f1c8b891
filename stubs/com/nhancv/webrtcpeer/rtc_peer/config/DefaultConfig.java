/*
 * Stand-in for the WebRTC peer library's default call settings: a two-way call with video,
 * Camera2 when the device has it, frames captured to a texture.
 */
package com.nhancv.webrtcpeer.rtc_peer.config;

public class DefaultConfig {
    public boolean isVideoCallEnabled() {
        return true;
    }

    public boolean isUseCamera2() {
        return true;
    }

    public boolean isCaptureToTexture() {
        return true;
    }
}
