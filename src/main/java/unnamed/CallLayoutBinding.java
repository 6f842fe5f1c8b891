/*
 * Holds the call layout's views as final fields so the call screen can reach them without lookups.
 * The class is abstract: a generated subclass finds the views, passes them to the long constructor
 * in order and keeps the binding logic, while inflate produces that subclass through
 * DataBindingUtil and returns it under this type. The fields are set once, in the constructor, and
 * point at the same views for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.TextureView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import orange.stranger.videocall.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Data binding for the call layout (activity_face_to_face_call): the views the call screen
 * reaches, handed in by the generated FaceToFaceCallBinding.
 */
public abstract class CallLayoutBinding extends ViewDataBinding {
    public final ImageView audioAvatar;
    public final LinearLayout audioInfo;
    public final TextView audioSubtitle;
    public final TextView audioTitle;
    public final TextView backButton;
    public final TextView callCutButton;
    /**
     * callingLayout, videoLayer and the audio and video info groups are containers; this class
     * only holds them, and showing or hiding them is left to the screen.
     */
    public final RelativeLayout callingLayout;
    public final RecyclerView chatRecycler;
    public final Chronometer chronometerAudio;
    public final Chronometer chronometerVideo;
    public final TextView clapButton;
    public final TextView hangupButton;
    public final TextView infoButton;
    public final TextView likeButton;
    public final TextureView localVideoTexture;
    public final EditText messageInput;
    public final ImageView micImageAudio;
    public final ImageView micImageVideo;
    /**
     * Two WebRTC surfaces for video frames; this class only holds them and does not decide which
     * feed is drawn on which.
     */
    public final SurfaceViewRenderer primaryRenderer;
    public final ImageView pulseView;
    public final ImageView reactionImage;
    public final TextView reportButton;
    public final SurfaceViewRenderer secondaryRenderer;
    public final TextView sendButton;
    public final TextView switchCameraButton;
    public final TextView thumbsButton;
    public final LinearLayout videoButtons;
    public final LinearLayout videoControls;
    public final LinearLayout videoEndLayout;
    public final LinearLayout videoInfo;
    public final FrameLayout videoLayer;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks. The views must come in parameter order; each lands in the field of the same
     * name and is not checked for null.
     */
    public CallLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView audioAvatar,
            LinearLayout audioInfo,
            TextView audioSubtitle,
            TextView audioTitle,
            TextView backButton,
            TextView callCutButton,
            RelativeLayout callingLayout,
            RecyclerView chatRecycler,
            Chronometer chronometerAudio,
            Chronometer chronometerVideo,
            TextView clapButton,
            TextView hangupButton,
            TextView infoButton,
            TextView likeButton,
            TextureView localVideoTexture,
            EditText messageInput,
            ImageView micImageAudio,
            ImageView micImageVideo,
            SurfaceViewRenderer primaryRenderer,
            ImageView pulseView,
            ImageView reactionImage,
            TextView reportButton,
            SurfaceViewRenderer secondaryRenderer,
            TextView sendButton,
            TextView switchCameraButton,
            TextView thumbsButton,
            LinearLayout videoButtons,
            LinearLayout videoControls,
            LinearLayout videoEndLayout,
            LinearLayout videoInfo,
            FrameLayout videoLayer) {
        super(bindingComponent, root, localFieldCount);
        this.audioAvatar = audioAvatar;
        this.audioInfo = audioInfo;
        this.audioSubtitle = audioSubtitle;
        this.audioTitle = audioTitle;
        this.backButton = backButton;
        this.callCutButton = callCutButton;
        this.callingLayout = callingLayout;
        this.chatRecycler = chatRecycler;
        this.chronometerAudio = chronometerAudio;
        this.chronometerVideo = chronometerVideo;
        this.clapButton = clapButton;
        this.hangupButton = hangupButton;
        this.infoButton = infoButton;
        this.likeButton = likeButton;
        this.localVideoTexture = localVideoTexture;
        this.messageInput = messageInput;
        this.micImageAudio = micImageAudio;
        this.micImageVideo = micImageVideo;
        this.primaryRenderer = primaryRenderer;
        this.pulseView = pulseView;
        this.reactionImage = reactionImage;
        this.reportButton = reportButton;
        this.secondaryRenderer = secondaryRenderer;
        this.sendButton = sendButton;
        this.switchCameraButton = switchCameraButton;
        this.thumbsButton = thumbsButton;
        this.videoButtons = videoButtons;
        this.videoControls = videoControls;
        this.videoEndLayout = videoEndLayout;
        this.videoInfo = videoInfo;
        this.videoLayer = videoLayer;
    }

    /** Inflates the call layout and binds it, through the app's binder mappers. */
    public static CallLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is neither sized by nor added to
        // any container, so the caller must attach it, for example with
        // setContentView(binding.getRoot()). DataBindingUtil looks the layout id up in the app's
        // binder mapper and returns the subclass registered for it; its generic return type lets
        // it be assigned here without a cast.
        return DataBindingUtil.inflate(inflater, R.layout.activity_face_to_face_call, null, false);
    }
}
