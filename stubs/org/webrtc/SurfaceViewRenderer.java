/*
 * Stand-in for WebRTC's SurfaceView renderer (a renderer that can't run here): a plain
 * SurfaceView that takes its settings and draws nothing.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoRenderer.Callbacks {
    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setMirror(boolean mirror) {
    }

    public void release() {
    }

    @Override
    public void renderFrame(VideoRenderer.I420Frame frame) {
        VideoRenderer.renderFrameDone(frame);
    }
}
