/*
 * Robolectric tests that open FaceToFaceCall screens the way the home screen does and run them
 * against a locally started Backend, checking the call, chat, controls, camera, dialogs and
 * hang-up. setUp starts Backend, grants camera and microphone, copies its socket settings into the
 * app's static config and opens the shared socket. Each screen is built through open, which
 * records its controller so tearDown can disconnect and destroy any screen still alive before
 * closing that socket. Sockets work on their own threads while the UI runs on the paused main
 * looper, so await alternates idling the looper with short sleeps until a condition holds.
 */
package com.lorberia.globalvideocall.VideoRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import basic.simple.code.BasicAppController;

import com.lorberia.globalvideocall.Application.Dev_AppController;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;
import com.lorberia.globalvideocall.ExtraUtils.CommonVariable;
import com.lorberia.globalvideocall.SocaketCall.SocketConfiguration;
import com.lorberia.globalvideocall.Ui.Dev_MainAct;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import orange.stranger.videocall.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.webrtc.CameraCapturer;

import backend.Backend;
import backend.SignallingPart;
import unnamed.UserSession;
import unnamed.ViewEffects;

/** Two users' call screens, opened as the home screen opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceCallTest {
    /**
     * Every controller built by open, in build order; tearDown walks it so no screen's presenter
     * or peer connection outlives its test.
     */
    private final List<ActivityController<FaceToFaceCall>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Backend must be started before its data is read on the next line.
        Backend.start();
        JSONObject socket = Backend.data().getJSONObject("socket");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The signalling URL comes from the system property whose name is SignallingPart.URL, so
        // every screen's socket reaches the running Backend.
        new UserSession(app).setWebSocketUrl(System.getProperty(SignallingPart.URL));
        CommonClass.firstvaluee = socket.getString("encKey");
        CommonClass.Seconvaluuee = socket.getString("sEncKey");
        // These event names and the two keys are all in place before initSocket runs two lines
        // below.
        Dev_AppController.getInstance().prefsEvent.setCallfour(socket.getJSONObject("events").getString("video_call_mini_app_stopfind"));
        Dev_AppController.getInstance().prefsEvent.setCallfive(socket.getJSONObject("events").getString("app_send_stickers"));
        SocketConfiguration.getInstance().initSocket();
        // Static flag that persists across tests; one test sets it false to get the audio layout,
        // so it is set back to true here.
        ViewEffects.isVideoCall = true;
        // ads off: no ad that an earlier test in this process left loaded shows over the call
        BasicAppController.adsOnOff = "off";
    }

    @After
    public void tearDown() {
        for (ActivityController<FaceToFaceCall> screen : screens) {
            // Screens that a test already destroyed are skipped, so no controller is destroyed
            // twice; the presenter is disconnected before the activity is destroyed.
            if (!screen.get().isDestroyed()) {
                screen.get().getPresenter().disconnect();
                screen.destroy();
            }
        }
        // The shared socket is closed only after every screen has let go of the call.
        SocketConfiguration.getInstance().DisconnectScoket();
    }

    private FaceToFaceCall open(String from, String to) {
        // An empty "to" opens a waiting user; a non-empty one names the user to call, as
        // connectedPair uses it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceToFaceCall.class)
                .putExtra("from", from).putExtra("to", to);
        // setup runs the activity through create, start, resume and visible, so the screen has
        // begun connecting when it is returned.
        ActivityController<FaceToFaceCall> screen = Robolectric.buildActivity(FaceToFaceCall.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Runs the main looper until the condition holds, while the sockets work on their threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of idle plus a 20 ms sleep, so a condition that never holds fails
        // after about 20 seconds instead of hanging.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more so a condition that became true in the last round still passes, and
        // one that never did fails here.
        assertTrue(condition.getAsBoolean());
    }

    /** The waiting user registers first; the second calls it; both screens reach the call. */
    private FaceToFaceCall[] connectedPair() throws InterruptedException {
        FaceToFaceCall waiting = open("1", "");
        // The waiting user's socket must be open before the caller is opened, or the caller would
        // call a user not yet registered.
        await(() -> socketOpen(waiting));
        // Runs the register that the open socket queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        FaceToFaceCall caller = open("2", "1");
        // Both calling layouts gone means each screen has left the search and entered the call.
        await(() -> waiting.binding.callingLayout.getVisibility() == View.GONE
                && caller.binding.callingLayout.getVisibility() == View.GONE);
        return new FaceToFaceCall[]{waiting, caller};
    }

    /** The screen's signalling socket is open; the next idle runs its register. */
    private static boolean socketOpen(FaceToFaceCall screen) {
        try {
            // Reads the presenter's private socketService field; if the field is renamed this
            // throws and the test fails through the AssertionError below.
            Field field = FaceToFacePresenter.class.getDeclaredField("socketService");
            field.setAccessible(true);
            SocketService service = (SocketService) field.get(screen.getPresenter());
            // The field is null until the presenter creates its service, which counts as not open.
            return service != null && service.isConnected();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void searchConnectsBothUsersIntoTheCall() throws Exception {
        FaceToFaceCall[] pair = connectedPair();
        // Advances 11 seconds of main-looper time, which is past the 10-second search timeout
        // shown by the stranger-not-found test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        for (FaceToFaceCall screen : pair) {
            assertEquals(View.VISIBLE, screen.binding.callCutButton.getVisibility());
            assertEquals(View.VISIBLE, screen.binding.videoLayer.getVisibility());
            assertEquals(View.GONE, screen.binding.audioAvatar.getVisibility());
        }
        // the call timer counts from the call's start (the host draws no frames, so its tick is run here)
        Chronometer timer = pair[1].binding.chronometerVideo;
        // Fires the tick by hand; with 11 seconds elapsed the counter reads "00 : 00 : 11", hours,
        // minutes and seconds separated by spaced colons.
        timer.getOnChronometerTickListener().onChronometerTick(timer);
        assertEquals("00 : 00 : 11", CommonVariable.TimeCounter);
        // the search timer was cancelled: no stranger-not-found dialog
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // The layout is chosen when a screen is created, so the flag is cleared before screen 3
        // opens; that screen is only checked for layout, not connected.
        ViewEffects.isVideoCall = false;
        FaceToFaceCall audio = open("3", "");
        assertEquals(View.GONE, audio.binding.videoLayer.getVisibility());
        assertEquals(View.VISIBLE, audio.binding.audioAvatar.getVisibility());
        assertEquals(View.VISIBLE, audio.binding.audioTitle.getVisibility());
    }

    @Test
    public void noPartnerShowsStrangerNotFoundAndItsButtonEndsTheSearch() throws Exception {
        FaceToFaceCall screen = open("1", "");
        await(() -> socketOpen(screen));
        // After 9 seconds of looper time no dialog shows; one more second at the next step brings
        // it up, so the search timeout lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.rell));
        // The dialog's button dismisses it, finishes the screen and records "facetoface" as the
        // last screen.
        dialog.findViewById(R.id.rell).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        assertEquals("facetoface", ViewEffects.lastScreen);
    }

    @Test
    public void chatLineReachesThePartnerAndTheSender() throws Exception {
        FaceToFaceCall[] pair = connectedPair();
        pair[1].binding.messageInput.setText("hello there");
        pair[1].binding.sendButton.performClick();
        // The input is cleared on send, before any socket reply arrives.
        assertEquals("", pair[1].binding.messageInput.getText().toString());
        // Both adapters fill up: the sender's own line is added to its list as well as reaching
        // the partner.
        await(() -> pair[0].binding.chatRecycler.getAdapter().getItemCount() > 0
                && pair[1].binding.chatRecycler.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (FaceToFaceCall screen : pair) {
            RecyclerView list = screen.binding.chatRecycler;
            // The host draws no frames, so the list has no child views until it is measured and
            // laid out at a fixed 480 by 320.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 320);
            TextView line = list.getChildAt(0).findViewById(R.id.chat_message);
            assertEquals("hello there", line.getText().toString());
        }
    }

    @Test
    public void controlsReachThePeerClientMicrophoneAndSpeaker() throws Exception {
        // Two legacy cameras, front at id 0 and back at id 1, are registered before the pair opens
        // so the capturer can find both.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK);
        FaceToFaceCall screen = connectedPair()[1];
        CameraCapturer capturer = (CameraCapturer) screen.getPresenter().peerConnectionClient.getVideoCapturer();
        assertTrue(capturer.getDeviceName().endsWith("front"));
        // One tap moves the capturer from the front camera to the back one.
        screen.binding.switchCameraButton.performClick();
        assertTrue(capturer.getDeviceName().endsWith("back"));

        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // A tap on the audio-layout mic mutes the system microphone, disables the peer audio and
        // switches the mic icons of both layouts; a second tap undoes all three.
        screen.binding.micImageAudio.performClick();
        assertTrue(audio.isMicrophoneMute());
        assertFalse(screen.getPresenter().peerConnectionClient.isAudioEnabled());
        assertEquals(R.drawable.mic_off, shadowOf(screen.binding.micImageVideo.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.mic_off, shadowOf(screen.binding.micImageAudio.getDrawable()).getCreatedFromResId());
        screen.binding.micImageAudio.performClick();
        assertFalse(audio.isMicrophoneMute());
        assertTrue(screen.getPresenter().peerConnectionClient.isAudioEnabled());
        assertEquals(R.drawable.mic_on, shadowOf(screen.binding.micImageVideo.getDrawable()).getCreatedFromResId());

        // The speaker icons are found by id; tapping the on-icon turns the speakerphone off and
        // shows the off-icon, and the off-icon does the reverse.
        ImageView speakerOn = screen.findViewById(R.id.img_volumeon);
        ImageView speakerOff = screen.findViewById(R.id.img_volumeoff);
        speakerOn.performClick();
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(View.VISIBLE, speakerOff.getVisibility());
        speakerOff.performClick();
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(View.VISIBLE, speakerOn.getVisibility());
    }

    @Test
    public void theOnlyCameraOpensIntoTheLocalPreviewAndWithoutItsPermissionIsAskedFor() throws Exception {
        // A single camera2 camera "0" whose stream map offers only a 640 by 480 output.
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
        shadowOf(manager).addCamera("0", characteristics);
        FaceToFaceCall screen = open("7", "");
        await(() -> socketOpen(screen));
        try {
            showTexture(screen);
        } catch (NullPointerException e) {
            // the host runs a capture session's callbacks only on a given handler; on a device
            // the null that the screen passes means its own looper
            assertEquals("ShadowCameraDeviceImpl.java", e.getStackTrace()[0].getFileName());
        }
        // The preview request is built before the capture session call that throws in the host, so
        // a non-null builder shows the preview was asked for.
        assertNotNull("the preview was asked for", screen.captureRequestBuilder);

        // storage is held but the camera is not: the camera is asked for, not opened
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceToFaceCall denied = open("8", "");
        await(() -> socketOpen(denied));
        showTexture(denied);
        // With the camera missing, the screen requests permission with request code 11 and builds
        // no preview request.
        assertEquals(11, shadowOf(denied).getLastRequestedPermission().requestCode);
        assertNull(denied.captureRequestBuilder);
    }

    private static void showTexture(FaceToFaceCall screen) {
        // The host attaches no texture on its own, so one is set on the view and the listener is
        // called directly with a 640 by 480 size.
        screen.binding.localVideoTexture.setSurfaceTexture(new SurfaceTexture(0));
        screen.textureListener.onSurfaceTextureAvailable(screen.binding.localVideoTexture.getSurfaceTexture(), 640, 480);
        // Runs whatever the listener posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        // Registers the info under the id so the legacy Camera queries report this camera and its
        // facing.
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void genderFilterReportsAndReactions() throws Exception {
        FaceToFaceCall screen = open("1", "");
        TextView gender = screen.findViewById(R.id.call_xender);
        gender.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing All and then confirming with the "no" button sets the label to "All" and keeps
        // the screen open.
        dialog.findViewById(R.id.iv_all).performClick();
        dialog.findViewById(R.id.no).performClick();
        assertEquals("All", gender.getText().toString());
        assertFalse(screen.isFinishing());

        // the purchase check stands: unpaid, Male ends the call and opens home with show=true
        gender.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Choosing Male with no purchase finishes the screen and starts Dev_MainAct with the extra
        // show set to true.
        dialog.findViewById(R.id.iv_male).performClick();
        dialog.findViewById(R.id.no).performClick();
        assertTrue(screen.isFinishing());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Dev_MainAct.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("show", false));

        FaceToFaceCall other = open("2", "");
        other.binding.reportButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The report sheet offers four choices.
        assertEquals(4, ((android.widget.RadioGroup) sheet.findViewById(R.id.radioGroup)).getChildCount());
        // Confirming with nothing chosen shows "Please Select Report" and leaves the sheet open.
        sheet.findViewById(R.id.txtok).performClick();
        assertEquals("Please Select Report", ShadowToast.getTextOfLatestToast());
        ((RadioButton) sheet.findViewById(R.id.report_spam)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sheet.findViewById(R.id.txtok).performClick();
        assertFalse(sheet.isShowing());
        // Only the start of the flag toast is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("User is Flagged!"));

        // A like shows the ic_likelive image with an animation, and it is hidden again within 2
        // seconds of looper time.
        other.binding.likeButton.performClick();
        assertEquals(View.VISIBLE, other.binding.reactionImage.getVisibility());
        assertEquals(R.drawable.ic_likelive, shadowOf(other.binding.reactionImage.getDrawable()).getCreatedFromResId());
        assertNotNull(other.binding.reactionImage.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, other.binding.reactionImage.getVisibility());
    }

    @Test
    public void hangUpStopsTheCallOnBothSides() throws Exception {
        FaceToFaceCall[] pair = connectedPair();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Cleared first so the assertion after the hang-up proves the hang-up set it.
        Dev_MainAct.realCallCutInterAdShow = false;
        pair[1].binding.hangupButton.performClick();
        assertTrue(pair[1].isFinishing());
        assertTrue(Dev_MainAct.realCallCutInterAdShow);
        // The 3 seconds idled in the call are recorded both as a count and as the text "00 : 00 :
        // 03".
        assertEquals(3, ViewEffects.callDurationSeconds);
        assertEquals("00 : 00 : 03", CommonVariable.TimeCounter);
        // the partner hears stopCommunication and leaves too
        await(pair[0]::isFinishing);
    }
}
