/*
 * Stand-in for WebRTC's EGL wrapper (a renderer that can't run here): plain, it holds one context
 * that renderers and the peer connection share.
 */
package org.webrtc;

public class EglBase {
    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }

    public interface Context {
    }
}
