package com.lorberia.globalvideocall.VideoRoom;

import org.webrtc.EglBase;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;

import unnamed.ValueType;

/**
 * The call screen as FaceToFacePresenter sees it: the signalling steps it is told of, and the
 * renderers, capturer and EGL context the peer connection needs.
 */
public interface FaceToFaceView extends ValueType {
    void socketConnect(boolean isConnect);

    void registerStatus(boolean success);

    void transactionToCalling(String from, String to, boolean isCaller);

    void incomingCalling(String from);

    void startCallIng();

    void stopCalling();

    void disconnect();

    void logAndToast(String message);

    void setSwappedFeeds(boolean isSwappedFeeds);

    VideoCapturer createVideoCapturer();

    EglBase.Context getEglBaseContext();

    VideoRenderer.Callbacks getLocalProxyRenderer();

    VideoRenderer.Callbacks getRemoteProxyRenderer();
}
