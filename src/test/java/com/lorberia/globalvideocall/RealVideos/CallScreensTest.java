/*
 * Tests the screens a room on the rooms screen opens, reached as the app reaches them. call()
 * opens the rooms screen with the video index loaded from the local backend, taps room 1, checks
 * the class of the started activity and builds it. setUp points videosDataUrl at the backend's
 * index, empties the static video list so each test loads it afresh, and stores the rules flag as
 * already shown so the tap starts a screen at once. The connectDummyVc and openRandomVcOrShorts
 * flags decide which screen room 1 opens.
 */
package com.lorberia.globalvideocall.RealVideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.Ui.Dev_SettingActivity;

import basic.simple.code.BasicAppController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import orange.stranger.videocall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import unnamed.AdTestHost;

/** The screens the rooms open: searching, the video call, the shorts and the settings. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    @Before
    public void setUp() {
        Backend.start();
        AdTestHost.adsOn();
        BasicAppController.videosDataUrl = RealCallMainActivityTest.videoIndexUrl();
        // videoList is static, so without this it would keep the entries from an earlier test.
        RealCallMainActivity.videoList.clear();
        RuntimeEnvironment.getApplication().getSharedPreferences("Rules_Pref", Context.MODE_PRIVATE).edit()
                .putBoolean("Rules_One_Time_Show", true).commit();
    }

    /** Taps room 1 on the loaded rooms screen and opens the screen it starts. */
    private static <T extends Activity> T call(Class<T> screen) throws InterruptedException {
        RealCallMainActivity rooms = RealCallMainActivityTest.openLoaded();
        rooms.findViewById(R.id.rl_1).performClick();
        Intent intent = shadowOf(rooms).getNextStartedActivity();
        // Checking the class first makes a wrong route fail here instead of building the wrong
        // screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void searchingShowsTheNotFoundDialogAfterFourToTenSeconds() throws Exception {
        // With connectDummyVc off, room 1 opens the searching screen.
        BasicAppController.connectDummyVc = "off";
        SearchingFailActivity activity = call(SearchingFailActivity.class);
        // The latest dialog so far, possibly null or left by an earlier test, is the baseline no
        // new dialog may replace before 4 s.
        Dialog before = ShadowDialog.getLatestDialog();

        // 3900 ms is just under the 4 s lower bound; the next 6100 ms bring the looper clock to 10
        // s, the upper bound, so whichever delay in that range was picked, the dialog must be up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertSame("nothing before 4 s", before, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        Dialog notFound = ShadowDialog.getLatestDialog();
        assertTrue(notFound instanceof BottomSheetDialog && notFound.isShowing());
        notFound.findViewById(R.id.rell).performClick();
        assertTrue(activity.isFinishing());

        // a screen destroyed before the delay, as by a rotation, shows nothing
        Robolectric.buildActivity(SearchingFailActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertSame(notFound, ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoCallPlaysTheChosenVideoFromTheStandInAndHangsUpAndShortsShowTheAdAtItsPosition() throws Exception {
        // connectDummyVc on with openRandomVcOrShorts off makes room 1 open the video call.
        BasicAppController.connectDummyVc = "on";
        BasicAppController.openRandomVcOrShorts = "off";
        VideoCallActivity activity = call(VideoCallActivity.class);

        VideoView video = activity.findViewById(R.id.video_view);
        String uri = shadowOf(video).getVideoURIString();
        // The URI is the index's base video URL plus the chosen video's name; the real HTTP
        // request then checks the backend serves it with status 200 as video/mp4.
        assertEquals(RealCallMainActivity.videos.getBaseUrlVideo() + activity.videoData.getVideoName(), uri);
        HttpURLConnection served = (HttpURLConnection) new URL(uri).openConnection();
        assertEquals(200, served.getResponseCode());
        assertEquals("video/mp4", served.getContentType());
        ImageView thumb = activity.findViewById(R.id.iv_thumb);
        // The thumbnail is set after a background load, so waitUntil polls for it.
        RealCallMainActivityTest.waitUntil(() -> thumb.getDrawable() != null);
        // Robolectric's VideoView never prepares by itself, so calling its listener starts
        // playback, which must hide the thumbnail.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, thumb.getVisibility());
        assertTrue(video.isPlaying());
        activity.findViewById(R.id.iv_end_call).performClick();
        assertTrue(activity.isFinishing());
        // Hanging up finishes the call and leaves adReloadPending set on the rooms screen class.
        assertTrue(RealCallMainActivity.adReloadPending);

        // shorts_no_of_videos 5 and shorts_ad_position 2, over the index's three videos
        RealCallMainActivity.shortsVideoCount = 5;
        RealCallMainActivity.shortsAdPosition = 2;
        VideoCallShortsActivity shorts = Robolectric.buildActivity(VideoCallShortsActivity.class).setup().get();
        // Five videos are asked for but the index has three, and -1 marks the ad at position 2, so
        // the list is 0, 1, -1, 2.
        assertEquals(List.of(0, 1, -1, 2), shorts.items);
        VideoView shortVideo = shorts.findViewById(R.id.video_view);
        ViewGroup ad = shorts.findViewById(R.id.shortsAdContainer);
        assertTrue(shadowOf(shortVideo).getVideoURIString().endsWith("/video_1.mp4"));
        // tv_next steps through the list: video_1, then video_2, then the ad, which hides the
        // video view and shows the container.
        shorts.findViewById(R.id.tv_next).performClick();
        assertTrue(shadowOf(shortVideo).getVideoURIString().endsWith("/video_2.mp4"));
        shorts.findViewById(R.id.tv_next).performClick();
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.GONE, shortVideo.getVisibility());
        assertTrue("the native ad", ad.getChildCount() > 0);
        // Completion while the ad shows moves on to the next item, video_3; tv_next past the last
        // item finishes the screen.
        shadowOf(shortVideo).getOnCompletionListener().onCompletion(null);
        assertTrue(shadowOf(shortVideo).getVideoURIString().endsWith("/video_3.mp4"));
        shorts.findViewById(R.id.tv_next).performClick();
        assertTrue(shorts.isFinishing());
    }

    @Test
    public void settingsFromTheGearShareRateAndShowThePrivacyPage() throws Exception {
        // open() does not wait for the index, since the settings path does not need it.
        RealCallMainActivity rooms = RealCallMainActivityTest.open();
        rooms.findViewById(R.id.setting).performClick();
        Dev_SettingActivity settings = Robolectric.buildActivity(Dev_SettingActivity.class,
                shadowOf(rooms).getNextStartedActivity()).setup().get();

        settings.findViewById(R.id.tv_share).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        // Share wraps the text Intent in a chooser; the text holds the store id of the app's
        // package.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("id=orange.stranger.videocall"));

        settings.findViewById(R.id.tv_rate).performClick();
        assertEquals("market://details?id=orange.stranger.videocall", shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.tv_privacy).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        WebView page = privacy.findViewById(R.id.webView1);
        // The privacy dialog loads the HTML asset in a WebView; opening the asset throws
        // IOException if the file is not among the app's assets.
        assertEquals("file:///android_asset/cra.html", shadowOf(page).getLastLoadedUrl());
        settings.getAssets().open("cra.html").close();

        // The back arrow finishes the settings screen.
        settings.findViewById(R.id.setting_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
