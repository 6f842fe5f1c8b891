/*
 * Stand-in for WebRTC's video capturer (a media engine and camera that can't run here): plain, no
 * media. A capturer only keeps whether it is capturing.
 */
package org.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();
}
