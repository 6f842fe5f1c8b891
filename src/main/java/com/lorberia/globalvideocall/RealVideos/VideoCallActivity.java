package com.lorberia.globalvideocall.RealVideos;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.android.volley.toolbox.ImageRequest;
import com.lorberia.globalvideocall.RealVideos.model.Videos;

import java.util.Random;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.ViewEffects;
import unnamed.VolleySingleton;

/**
 * The recorded-video call: one video of the index RealCallMainActivity loaded, picked at random,
 * played full screen from base_url_videos + video_name. Its thumbnail shows until the video is
 * ready. Hanging up, Back or the video's end returns to the rooms.
 */
public class VideoCallActivity extends BaseActivity {

    public VideoView videoView;
    public ImageView thumbView;
    public Videos.VideoData videoData;

    /** The report dialog, shared with the searching screen. */
    public static void showReportDialog(Activity activity) {
        ViewEffects.showReportDialog(activity);
    }

    /** Loads base_url_thumbs + thumb_name into the image view. */
    static void loadThumb(ImageView imageView, Videos.VideoData data) {
        String url = RealCallMainActivity.videos.getBaseUrlThumb() + data.getThumbName();
        VolleySingleton.getInstance(imageView.getContext()).add(new ImageRequest(url, imageView::setImageBitmap,
                0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, null));
    }

    static Uri videoUri(Videos.VideoData data) {
        return Uri.parse(RealCallMainActivity.videos.getBaseUrlVideo() + data.getVideoName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_call);

        videoView = findViewById(R.id.video_view);
        thumbView = findViewById(R.id.iv_thumb);
        videoData = RealCallMainActivity.videoList.get(new Random().nextInt(RealCallMainActivity.videoList.size()));

        loadThumb(thumbView, videoData);
        videoView.setOnPreparedListener(mp -> {
            thumbView.setVisibility(View.GONE);
            videoView.start();
        });
        videoView.setOnCompletionListener(mp -> hangUp());
        videoView.setVideoURI(videoUri(videoData));

        findViewById(R.id.iv_end_call).setOnClickListener(v -> hangUp());
        findViewById(R.id.iv_report).setOnClickListener(v -> showReportDialog(this));
        ViewEffects.animateView(findViewById(R.id.iv_end_call));
    }

    /** Ends the call; the rooms screen reloads its ads when it comes back. */
    public void hangUp() {
        videoView.stopPlayback();
        RealCallMainActivity.adReloadPending = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }
}
