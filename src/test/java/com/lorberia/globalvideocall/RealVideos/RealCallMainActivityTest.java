/*
 * Tests the rooms screen, RealCallMainActivity, against the local backend. setUp points
 * videosDataUrl at the backend's index, empties the static video list and clears the rules
 * preferences, so the first room tap shows the rules dialog. The static helpers open, openLoaded,
 * waitUntil and videoIndexUrl are also used by CallScreensTest to reach the call screens. The
 * index arrives on network threads, so waitUntil alternates real sleeps with running the main
 * looper until a condition holds.
 */
package com.lorberia.globalvideocall.RealVideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.Ui.Dev_CommonAdvice;
import com.lorberia.globalvideocall.Ui.Dev_SettingActivity;

import basic.simple.code.BasicAppController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import orange.stranger.videocall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.AdTestHost;
import unnamed.InterstitialAdManager;
import unnamed.ViewEffects;

/** The recorded-video rooms, opened as the app opens them (show=true), with the backend stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class RealCallMainActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        AdTestHost.adsOn();
        BasicAppController.videosDataUrl = videoIndexUrl();
        RealCallMainActivity.videoList.clear();
        // Clearing Rules_Pref makes the first room tap show the rules dialog; CallScreensTest
        // writes the flag instead to skip it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Rules_Pref", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The index address the remote config names: "{http}/videos" on the HTTP stand-in. */
    static String videoIndexUrl() {
        // Everything from "/remote-config/" to the end is replaced: "{base}/remote-config/x"
        // becomes "{base}/videos". If the property is unset, this throws a NullPointerException.
        return System.getProperty("remote.config.url").replaceFirst("/remote-config/.*", "/videos");
    }

    static RealCallMainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealCallMainActivity.class).putExtra("show", true);
        return Robolectric.buildActivity(RealCallMainActivity.class, intent).setup().get();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s of real time, each followed by running the main
        // looper's due tasks; the final assertion fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The rooms screen with the stand-in's index loaded. */
    static RealCallMainActivity openLoaded() throws InterruptedException {
        RealCallMainActivity activity = open();
        // The index has three entries, so a size of 3 means it has loaded.
        waitUntil(() -> RealCallMainActivity.videoList.size() == 3);
        return activity;
    }

    @Test
    public void roomsScreenLoadsTheIndexTicksAsksForTheCameraAfterTheInterstitialAndExitsByBack() throws Exception {
        // the screen before loaded the interstitial
        AdTestHost before = Robolectric.buildActivity(AdTestHost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // adsOn() again after the host's idle pass, and customAdStatus on, before the interstitial
        // load starts.
        AdTestHost.adsOn();
        BasicAppController.customAdStatus = "on";
        InterstitialAdManager.loadInterstitial(before);
        shadowOf(Looper.getMainLooper()).idle();

        RealCallMainActivity activity = openLoaded();
        assertEquals(3, RealCallMainActivity.videoCount);
        // The base video URL from the index is "/media/" on the same server as the index, and the
        // second entry is video_2.mp4.
        assertEquals(videoIndexUrl().replace("/videos", "/media/"), RealCallMainActivity.videos.getBaseUrlVideo());
        assertEquals("video_2.mp4", RealCallMainActivity.videoList.get(1).getVideoName());
        assertTrue("a native ad", ((android.view.ViewGroup) activity.findViewById(R.id.nativeContainer)).getChildCount() > 0);

        // the camera is asked for once the entry interstitial closes
        assertEquals("StrOpen", InterstitialAdManager.adState);
        // No permission is asked for while the entry interstitial is open; closing it requests
        // CAMERA with request code 123.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AdTestHost.closeFullScreenAd();
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // One second of looper time lets the online counters update; each must read "Online : "
        // followed by digits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int id : new int[]{R.id.tv_online1, R.id.tv_online2, R.id.tv_online3, R.id.tv_online4, R.id.tv_online5, R.id.tv_online6}) {
            assertTrue(((TextView) activity.findViewById(id)).getText().toString().matches("Online : \\d+"));
        }

        View quiz = activity.findViewById(R.id.iv_ipl_sikko);
        assertEquals(View.VISIBLE, quiz.getVisibility());
        quiz.performClick();
        String opened = shadowOf(activity).getNextStartedActivity().getDataString();
        // The quiz button opens an address from either of the two quiz URL lists.
        assertTrue(opened, BasicAppController.quizInterUrls.contains(opened) || BasicAppController.quizNativeUrls.contains(opened));

        // Back opens an exit bottom sheet holding a native ad.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BottomSheetDialog && exit.isShowing());
        assertTrue(((android.view.ViewGroup) exit.findViewById(R.id.nativeContainerExit)).getChildCount() > 0);

        // a reply without the index's keys
        BasicAppController.videosDataUrl = System.getProperty("remote.config.url");
        open();
        waitUntil(() -> "Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        // no index there at all
        BasicAppController.videosDataUrl = videoIndexUrl() + "/missing";
        open();
        waitUntil(() -> "Please try again!!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDestroyedScreenStopsCounting() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealCallMainActivity.class).putExtra("show", true);
        // The screen is destroyed before its counters run; a text read after 1 s must not change
        // in the next 3 s, so its posted updates stop with the screen.
        ActivityController<RealCallMainActivity> again = Robolectric.buildActivity(RealCallMainActivity.class, intent).setup();
        TextView count = again.get().findViewById(R.id.tv_online1);
        again.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String last = count.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(last, count.getText().toString());
    }

    @Test
    public void roomsOpenTheCallByTheFlagsAfterTheRulesOnceAndTheOtherRoomsTheirPages() throws Exception {
        RealCallMainActivity activity = openLoaded();

        activity.findViewById(R.id.rl_1).performClick();
        // Room 1 sets isVideoCall, and confirming the rules starts the searching screen.
        assertTrue(ViewEffects.isVideoCall);
        Dialog rules = ShadowDialog.getLatestDialog();
        rules.findViewById(R.id.iv_confirm).performClick();
        assertEquals(SearchingFailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BasicAppController.connectDummyVc = "on";
        activity.findViewById(R.id.rl_4).performClick();
        // The same dialog object as before means no new rules dialog was made for the second tap.
        assertTrue("no rules the second time", rules == ShadowDialog.getLatestDialog());
        // Room 4 clears isVideoCall and, with connectDummyVc on, opens the video call directly.
        assertTrue(!ViewEffects.isVideoCall);
        assertEquals(VideoCallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BasicAppController.openRandomVcOrShorts = "on";
        Set<String> opened = new HashSet<>();
        // With openRandomVcOrShorts on, room 2 picks one of two screens; up to 40 taps must reach
        // both.
        for (int i = 0; i < 40 && opened.size() < 2; i++) {
            activity.findViewById(R.id.rl_2).performClick();
            opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(Set.of(VideoCallActivity.class.getName(), VideoCallShortsActivity.class.getName()), opened);

        // With an empty video list a room tap starts nothing and shows a toast instead.
        RealCallMainActivity.videoList.clear();
        activity.findViewById(R.id.rl_3).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please restart the app.", ShadowToast.getTextOfLatestToast());

        int[] advice = {R.id.rl_7, R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.rl_11, R.id.rl_12, R.id.rl_13, R.id.rl_14};
        // Rooms 7 to 14 each open Dev_CommonAdvice with counter 1 to 8 in that order.
        for (int i = 0; i < advice.length; i++) {
            activity.findViewById(advice[i]).performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Dev_CommonAdvice.class.getName(), page.getComponent().getClassName());
            assertEquals(i + 1, page.getIntExtra("counter", 0));
        }

        // The gear opens the settings screen.
        activity.findViewById(R.id.setting).performClick();
        assertEquals(Dev_SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
