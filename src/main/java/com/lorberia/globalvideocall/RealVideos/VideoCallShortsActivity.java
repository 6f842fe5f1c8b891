package com.lorberia.globalvideocall.RealVideos;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lorberia.globalvideocall.RealVideos.model.Videos;

import java.util.ArrayList;
import java.util.List;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.NativeAdManager;
import unnamed.ViewEffects;

/**
 * The index's videos one after another as shorts, up to shorts_no_of_videos of them, with a
 * native ad after every shorts_ad_position videos. Next, or a video's end, moves on; after the
 * last one, or on hang-up, the rooms come back.
 */
public class VideoCallShortsActivity extends BaseActivity {

    public VideoView videoView;
    public ImageView thumbView;
    public FrameLayout adContainer;
    /** The shorts in order: an index into videoList, or -1 where a native ad stands. */
    public List<Integer> items = new ArrayList<>();
    public int position = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_call_shorts);

        videoView = findViewById(R.id.video_view);
        thumbView = findViewById(R.id.iv_thumb);
        adContainer = findViewById(R.id.shortsAdContainer);

        int count = Math.min(RealCallMainActivity.shortsVideoCount, RealCallMainActivity.videoList.size());
        int adPosition = RealCallMainActivity.shortsAdPosition;
        for (int i = 0; i < count; i++) {
            items.add(i);
            if (adPosition > 0 && (i + 1) % adPosition == 0) {
                items.add(-1);
            }
        }

        videoView.setOnPreparedListener(mp -> {
            thumbView.setVisibility(View.GONE);
            videoView.start();
        });
        videoView.setOnCompletionListener(mp -> showNext());
        findViewById(R.id.tv_next).setOnClickListener(v -> showNext());
        findViewById(R.id.iv_end_call).setOnClickListener(v -> hangUp());
        ViewEffects.animateView(findViewById(R.id.iv_end_call));
        showNext();
    }

    public void showNext() {
        position++;
        if (position >= items.size()) {
            hangUp();
            return;
        }
        videoView.stopPlayback();
        int item = items.get(position);
        boolean ad = item < 0;
        videoView.setVisibility(ad ? View.GONE : View.VISIBLE);
        thumbView.setVisibility(ad ? View.GONE : View.VISIBLE);
        adContainer.setVisibility(ad ? View.VISIBLE : View.GONE);
        if (ad) {
            adContainer.removeAllViews();
            NativeAdManager.showAdImmediate(this, adContainer);
        } else {
            Videos.VideoData data = RealCallMainActivity.videoList.get(item);
            VideoCallActivity.loadThumb(thumbView, data);
            videoView.setVideoURI(VideoCallActivity.videoUri(data));
        }
    }

    /** Ends the shorts; the rooms screen reloads its ads when it comes back. */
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
