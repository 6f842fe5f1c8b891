/*
 * Drives the home screen, Dev_MainAct, through Robolectric against the Backend server. Each test
 * opens one or two homes with open, which sets the device id, waits until the socket config has
 * stored a stream host, then pauses and resumes so the signalling websocket connects. Setup seeds
 * the values the splash would have stored, the encryption keys and three event names from the
 * backend's socket data, and resets the static ad, UGC and socket flags so tests don't depend on
 * run order. Every opened home is kept in homes and destroyed in teardown, which also disconnects
 * the socket.io client and closes the websocket service.
 */
package com.lorberia.globalvideocall.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import basic.simple.code.BasicAppController;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.Application.Dev_AppController;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;
import com.lorberia.globalvideocall.ExtraUtils.CommonVariable;
import com.lorberia.globalvideocall.SocaketCall.AppPrefsEvent;
import com.lorberia.globalvideocall.SocaketCall.SocketConfiguration;
import com.lorberia.globalvideocall.VideoRoom.FaceToFaceCall;
import com.lorberia.globalvideocall.WebSocketConfiguration.WebSocketConstData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.SignallingPart;
import orange.stranger.videocall.R;
import unnamed.AdTestHost;
import unnamed.InterstitialAdManager;
import unnamed.NoInternetDialog;
import unnamed.ViewEffects;

/** The home screen, opened as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DevMainActTest {
    /**
     * Controllers of every home opened in this test; a test may remove and destroy one early,
     * which keeps it out of the teardown loop.
     */
    private final List<ActivityController<Dev_MainAct>> homes = new ArrayList<>();
    private Dev_AppController app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = Dev_AppController.getInstance();
        // what Splash stores from the keys and the app config
        JSONObject socket = Backend.data().getJSONObject("socket");
        JSONObject events = socket.getJSONObject("events");
        CommonClass.firstvaluee = socket.getString("encKey");
        CommonClass.Seconvaluuee = socket.getString("sEncKey");
        AppPrefsEvent names = new AppPrefsEvent(app);
        names.setCallonee(events.getString("video_call_Mini_App_register"));
        names.setCalltwo(events.getString("video_call_Mini_App_config"));
        names.setCallthree(events.getString("video_call_mini_app_video_find_user"));
        AdTestHost.adsOn();
        // UGC rows stay hidden unless a test turns this on, as
        // rulesDialogComesFirstOnceAndOfflineStartsNoCall does.
        BasicAppController.ugcVideoCall = "off";
        // Clears what earlier tests leave behind: the cached socket, the socket id whose being
        // non-empty shows registration happened, and the cut-call interstitial flag.
        Dev_AppController.socket = null;
        CommonVariable.SocketId = "";
        Dev_MainAct.realCallCutInterAdShow = false;
    }

    @After
    public void tearDown() {
        for (ActivityController<Dev_MainAct> home : homes) {
            home.destroy();
        }
        SocketConfiguration.getInstance().DisconnectScoket();
        // Still null when no home got as far as the signalling websocket.
        if (app.socketService != null) {
            app.socketService.close();
        }
    }

    @Test
    public void homeOpensRegistersAndConnectsBothSockets() {
        // Custom ads on, so the first home can show the preloaded interstitial and fill its native
        // container.
        BasicAppController.customAdStatus = "on";
        // the screen before home preloads the interstitial
        InterstitialAdManager.loadInterstitial(Robolectric.buildActivity(AdTestHost.class).setup().get());
        // Runs the main looper so the interstitial has loaded before home opens.
        idle();
        // Opened with show=true, the extra the permission screen passes when it starts home.
        Dev_MainAct home = open("device-a", true);

        // This first visit counts as one in the VISITER_COUNT prefs.
        assertEquals(1, app.getSharedPreferences("VISITER_COUNT", 0).getInt("visiter_count", 0));
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertTrue(((ViewGroup) home.findViewById(R.id.nativeContainer)).getChildCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_ipl_sikko).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_1_ugc_video_call).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_2_ugc_video_call).getVisibility());

        // Registration stored the session: the socket URL equal to the backend.socket.url
        // property, a user id, the Guest name, the NoLogin type and force_download 0.
        SharedPreferences session = app.getSharedPreferences("user_session", Context.MODE_PRIVATE);
        assertEquals(System.getProperty("backend.socket.url"), session.getString("socket_url", ""));
        assertFalse(CommonVariable.SocketId.isEmpty());
        assertFalse(home.userPrefs.getUserId().isEmpty());
        assertEquals("Guest", home.userPrefs.getUserName());
        assertEquals("NoLogin", session.getString("login_type", ""));
        assertEquals("0", session.getString("force_download", ""));
        // The websocket address is the SignallingPart.URL property, and the service connected to
        // it.
        assertEquals(System.getProperty(SignallingPart.URL), home.userPrefs.getWebSocketUrl());
        assertTrue(app.socketService.isConnected());

        // One second of looper time lets the online counters update; each of the six must read
        // like Online : 42.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int id : new int[] {R.id.tv_online1, R.id.tv_online2, R.id.tv_online3, R.id.tv_online4,
                R.id.tv_online5, R.id.tv_online6}) {
            assertTrue(((TextView) home.findViewById(id)).getText().toString().matches("Online : \\d+"));
        }
        // a destroyed home stops counting
        TextView count = home.findViewById(R.id.tv_online1);
        // The destroyed home's counter is read after one more second, and three further seconds
        // must leave that text unchanged.
        homes.remove(0).destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String last = count.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(last, count.getText().toString());
    }

    @Test
    public void twoUsersTappingRoomsArePairedIntoACall() {
        Dev_MainAct first = open("device-a", false);
        // Tapping room 1 with nobody waiting starts FaceToFaceCall with this user as from, an
        // empty to, and ViewEffects.isVideoCall set.
        first.findViewById(R.id.rl_1).performClick();
        Intent firstCall = startedBy(first);
        assertEquals(FaceToFaceCall.class.getName(), firstCall.getComponent().getClassName());
        assertEquals(first.userPrefs.getUserId(), firstCall.getStringExtra("from"));
        assertEquals("", firstCall.getStringExtra("to"));
        assertTrue(ViewEffects.isVideoCall);
        String firstId = first.userPrefs.getUserId();

        // the second user registers from another device while the first one waits
        homes.remove(0).destroy();
        // A different ANDROID_ID makes the backend register a new user, as the from check below
        // confirms.
        Dev_MainAct second = open("device-b", false);
        second.findViewById(R.id.rl_4).performClick();
        Intent secondCall = startedBy(second);
        assertEquals(FaceToFaceCall.class.getName(), secondCall.getComponent().getClassName());
        assertEquals(second.userPrefs.getUserId(), secondCall.getStringExtra("from"));
        assertFalse(firstId.equals(secondCall.getStringExtra("from")));
        // The backend pairs the second user with the one already waiting, so to carries the first
        // id and isVideoCall is false on the joining side.
        assertEquals(firstId, secondCall.getStringExtra("to"));
        assertFalse(ViewEffects.isVideoCall);
    }

    @Test
    public void rulesDialogComesFirstOnceAndOfflineStartsNoCall() {
        // With UGC on, the UGC rows show and a room asks for the rules before anything else.
        BasicAppController.ugcVideoCall = "on";
        Dev_MainAct home = open("device-a", false);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_1_ugc_video_call).getVisibility());

        // The first tap on room 2 shows the rules dialog instead of starting a call.
        home.findViewById(R.id.rl_2).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        // The active network is dropped before confirming, so the confirm takes the offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        rules.findViewById(R.id.iv_confirm).performClick();
        idle();
        // Offline, confirming shows a NoInternetDialog together with a toast.
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline instanceof NoInternetDialog && offline.isShowing());
        assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());

        // A second tap shows no rules dialog again, since the latest dialog is still the offline
        // one, only a toast with different wording; no activity is ever started.
        home.findViewById(R.id.rl_2).performClick();
        assertSame(offline, ShadowDialog.getLatestDialog());
        assertEquals("Check Your Internet Connection!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rooms7To14OpenTheirAdvicePages() {
        Dev_MainAct home = open("device-a", false);
        // Rooms 7 to 14 map in order to advice pages with counter 1 to 8, each titled by the
        // matching advice_titles entry; for example rl_9 is index 2, so counter 3 and title
        // titles[2].
        int[] rooms = {R.id.rl_7, R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.rl_11, R.id.rl_12, R.id.rl_13, R.id.rl_14};
        String[] titles = app.getResources().getStringArray(R.array.advice_titles);
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < rooms.length; i++) {
            home.findViewById(rooms[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Dev_CommonAdvice.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("counter", 0));
            // Each page is built from the intent home started, so its title and text come from the
            // counter, and its back button must finish it.
            Dev_CommonAdvice page = Robolectric.buildActivity(Dev_CommonAdvice.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_advice_title)).getText().toString());
            texts.add(((TextView) page.findViewById(R.id.tv_advice_text)).getText().toString());
            page.findViewById(R.id.advice_back).performClick();
            assertTrue(page.isFinishing());
        }
        // Eight distinct texts, so no two rooms share an advice text.
        assertEquals(rooms.length, texts.size());
    }

    @Test
    public void quizIconCutCallInterstitialAndExit() {
        BasicAppController.customAdStatus = "on";
        Dev_MainAct home = open("device-a", false);
        // The quiz icon opens a browser view on one of two quiz URLs; either is accepted, as the
        // test does not fix which.
        home.findViewById(R.id.iv_ipl_sikko).performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(Arrays.asList("https://quiz.example/one", "https://quiz.example/two").contains(browser.getDataString()));

        // back from a cut call: the interstitial shows once
        InterstitialAdManager.loadInterstitial(app);
        idle();
        // The flag set after a cut call, with pause and resume standing for the return to home.
        Dev_MainAct.realCallCutInterAdShow = true;
        homes.get(0).pause().resume();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // Closing the ad clears the flag, so the next resume shows no new dialog and the latest is
        // still the same one.
        AdTestHost.closeFullScreenAd();
        idle();
        assertFalse(Dev_MainAct.realCallCutInterAdShow);
        homes.get(0).pause().resume();
        assertSame(interstitial, ShadowDialog.getLatestDialog());

        // Back shows the exit bottom sheet with its own native ad.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BottomSheetDialog && exit.isShowing());
        assertTrue(((ViewGroup) exit.findViewById(R.id.nativeContainerExit)).getChildCount() > 0);
        // A temporary security manager turns System.exit into a SecurityException carrying the
        // status, so the test process survives tapping Exit; the empty checkPermission lets every
        // other check pass.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.tv_exit).performClick();
            // Reached only when no exit was attempted.
            throw new AssertionError("Exit did not end the process");
        } catch (SecurityException expected) {
            // Exit ends with status 1.
            assertEquals("exit 1", expected.getMessage());
        } finally {
            // Restored even when the assertion fails, so later tests run without it.
            System.setSecurityManager(previous);
        }
        // The home is also finishing.
        assertTrue(home.isFinishing());
    }

    /** Opens home as a user of that device, waits for the socket config, and comes back to it. */
    private Dev_MainAct open(String device, boolean show) {
        // ANDROID_ID decides which user the backend registers, so different device strings give
        // different users.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        // Cleared so the wait below only passes once this home's socket config has stored a host.
        WebSocketConstData.STREAM_HOST = "";
        Intent intent = new Intent(app, Dev_MainAct.class).putExtra("show", show);
        ActivityController<Dev_MainAct> home = Robolectric.buildActivity(Dev_MainAct.class, intent).setup();
        homes.add(home);
        waitFor(() -> !WebSocketConstData.STREAM_HOST.isEmpty());
        // the signalling websocket connects on the next resume, once its address is stored
        home.pause().resume();
        // Waits for the signalling websocket to report connected before handing the screen back.
        waitFor(() -> app.socketService != null && app.socketService.isConnected());
        return home.get();
    }

    private static Intent startedBy(Dev_MainAct home) {
        // A one-element array lets the lambda keep the intent it polled, since
        // getNextStartedActivity removes each intent it returns.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // Deadline of 15 seconds of wall-clock time; the assertion fails the test as soon as it
        // passes with the condition still false.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the main-looper tasks due now, then sleeps 20 ms so socket threads can deliver;
            // an interrupt turns into a test failure.
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void idle() {
        // Runs only the tasks already due, without moving the looper clock the way idleFor does.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
