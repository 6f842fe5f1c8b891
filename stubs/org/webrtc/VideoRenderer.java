/*
 * Stand-in for WebRTC's video renderer contract (renderer): plain, no media. A frame carries only
 * its size.
 */
package org.webrtc;

public class VideoRenderer {
    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    public static class I420Frame {
        public final int width;
        public final int height;

        public I420Frame(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Hands a frame back once drawn or dropped; there are no buffers to free here. */
    public static void renderFrameDone(I420Frame frame) {
    }
}
