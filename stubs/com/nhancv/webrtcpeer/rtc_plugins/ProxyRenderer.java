/*
 * Stand-in for the WebRTC peer library's proxy renderer (renderer): hands each frame on to its
 * current target, or drops it while there is none.
 */
package com.nhancv.webrtcpeer.rtc_plugins;

import org.webrtc.VideoRenderer;

public class ProxyRenderer implements VideoRenderer.Callbacks {
    private VideoRenderer.Callbacks target;

    @Override
    public synchronized void renderFrame(VideoRenderer.I420Frame frame) {
        if (target == null) {
            VideoRenderer.renderFrameDone(frame);
            return;
        }
        target.renderFrame(frame);
    }

    public synchronized void setTarget(VideoRenderer.Callbacks target) {
        this.target = target;
    }
}
