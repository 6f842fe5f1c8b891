/*
 * Runs a one-to-one call screen that waits for a partner, connects over a socket, and then shows
 * the call with a timer, chat and on-screen reactions. onCreate builds the views and starts a
 * 10-second search timer. onPostCreate registers this activity with SocketConfiguration and calls
 * init(), which sets up the EGL context and both renderers before presenter.connectServer(). The
 * call then moves through socketConnect, presenter.register, registerStatus and
 * transactionToCalling to startCall, and presenter.startCall leads to startCallIng. Outgoing chat
 * and stop-search notices are JSON envelopes encrypted with AESCBC and emitted through
 * SocketConfiguration, while incoming events arrive in call(). A separate Camera2 preview on
 * localVideoTexture runs alongside the WebRTC capturer that the presenter obtains from
 * createVideoCapturer.
 */
package com.lorberia.globalvideocall.VideoRoom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.Application.Dev_AppController;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;
import com.lorberia.globalvideocall.ExtraUtils.CommonVariable;
import com.lorberia.globalvideocall.ExtraUtils.RSchedulerClass;
import com.lorberia.globalvideocall.ExtraUtils.SingleClickListener;
import com.lorberia.globalvideocall.SocaketCall.AESCBC;
import com.lorberia.globalvideocall.SocaketCall.AppPrefsEvent;
import com.lorberia.globalvideocall.SocaketCall.SocketCallBackListener;
import com.lorberia.globalvideocall.SocaketCall.SocketConfiguration;
import com.lorberia.globalvideocall.Ui.Dev_MainAct;
import com.lorberia.globalvideocall.WebSocketConfiguration.WebSocketConstData;
import com.nhancv.webrtcpeer.rtc_plugins.ProxyRenderer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.socket.client.Socket;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import orange.stranger.videocall.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;

import unnamed.ChatAdapter;
import unnamed.ChatMessage;
import unnamed.CallLayoutBinding;
import unnamed.MvpActivity;
import unnamed.NativeAdManager;
import unnamed.PurchasePreference;
import unnamed.UserSession;
import unnamed.ViewEffects;

/**
 * Acts as the view for FaceToFacePresenter, as the socket callback target and as a spinner item
 * listener. Most call state lives in fields that the presenter-driven callbacks and the click
 * handlers set up in onCreate read and write.
 */
public class FaceToFaceCall extends MvpActivity<FaceToFaceView, FaceToFacePresenter> implements FaceToFaceView, SocketCallBackListener, AdapterView.OnItemSelectedListener {

    private static final String TAG = FaceToFaceCall.class.getSimpleName();
    public CallLayoutBinding binding;
    public UserSession applicationPreference;
    public PurchasePreference purchasePrefrence;
    public UserSession appPrefrenceage;
    public UserSession appPrefrencename;
    public UserSession appPrefrencegallery;
    public UserSession appPrefs;
    public TextView call_username, call_age, call_xender;

    public AppPrefsEvent appPrefsEvent;
    public Uri myUri;
    /**
     * Requested in onCreate with request code 1, and onRequestPermissionsResult acts only on that
     * code.
     */
    private final String[] PERMISSIONS = {android.Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public AudioManager audioManager;
    public ImageView img_volumeon, img_volumeoff;
    /**
     * 1 means the microphone is live and 0 means muted. btMicClick flips it and keeps both mic
     * icons, the system mute and the WebRTC audio track in step with it.
     */
    public int vol = 1;
    /**
     * Shared with ChatAdapter. Only messages arriving through call() are appended; MessageSend
     * emits text without adding it here.
     */
    private final ArrayList<ChatMessage> chatList = new ArrayList<>();

    public CircleImageView call_profile;

    private ChatAdapter adapter;
    private Socket socket;
    /**
     * When true, the local feed draws on primaryRenderer and the remote feed on secondaryRenderer.
     * Tapping the secondary renderer inverts it.
     */
    private boolean isSwappedFeeds;

    /**
     * Created in init(). getEglBaseContext dereferences it, so the presenter must not ask for the
     * context before init() has run.
     */
    private EglBase rootEglBase;

    /**
     * The proxies let setSwappedFeeds move each feed between the two renderers by changing their
     * targets, while the presenter keeps the same callback objects.
     */
    private ProxyRenderer localProxyRenderer;
    private ProxyRenderer remoteProxyRenderer;

    /**
     * Set in onCreate when both permissions are already held, or from the code-1 permission
     * result. startCall checks it on Android M and above.
     */
    private boolean isGranted;

    public BottomSheetDialog mBottomSheetDialogblkrep;
    public View sheetViewblkrep;

    public RadioGroup radioGroup;
    public CameraCaptureSession cameraCaptureSessions;
    public CameraDevice cameraDevice;
    /**
     * Handler on the "Camera Background" thread. updatePreview posts the repeating preview request
     * to it.
     */
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    public CaptureRequest.Builder captureRequestBuilder;

    /**
     * A 10-second countdown started in onCreate. startCallIng and onDestroy cancel it; if it runs
     * out first, it shows the stranger-not-found dialog unless dialog1 is showing.
     */
    public CountDownTimer timerVideo;
    public Dialog dialog1;

    /**
     * Labels indexed by spinner position in onItemSelected, so positions 0 to 3 are the valid
     * ones.
     */
    public String[] country = {"Gender Math", "Male", "Female", "Both"};
    /**
     * Holds the "action" of the last received chat message. ChatAdapter receives the value it has
     * at construction, which is the empty string.
     */
    public String lastChatAction = "";

    private String cameraId;
    private Size imageDimension;

    /**
     * Defers openCamera until the TextureView's surface exists. It is installed only when the
     * texture is not yet available in onCreate. Returning false from onSurfaceTextureDestroyed
     * leaves releasing the SurfaceTexture to the caller, as the TextureView contract states.
     */
    public TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };
    /**
     * Stores the device once Camera2 opens it and starts the local preview on it. onDisconnected
     * closes it but keeps the reference.
     * onError closes it and clears it, so later code sees no device.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            cameraDevice.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            cameraDevice.close();
            cameraDevice = null;
        }
    };
    /**
     * The seconds part (0–59) of the last call duration, written by ChronometerStop.
     */
    public int seconds = 0;
    /**
     * Total call length in seconds, copied from ViewEffects.callDurationSeconds in ChronometerStop.
     */
    public int TotalSec = 0;

    /**
     * Registers this listener before asking for the connection, so it is already attached when
     * connecting begins. onPostCreate calls this, and onDestroy reverses it through
     * removeCallService.
     */
    private void CallService() {
        SocketConfiguration.getInstance().registerClient(this);
        SocketConfiguration.getInstance().SocketConnect();
    }


    /**
     * Reads the presenter's default config, so the presenter must already exist; createPresenter
     * provides it.
     */
    private boolean captureToTexture() {
        return presenter.getDefaultConfig().isCaptureToTexture();
    }

    /**
     * The null check and reset make repeated calls harmless. Both onPause and disconnect call it.
     */
    private void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * Makes two passes over the enumerator's devices: front-facing ones first, then the rest. The
     * first device that yields a non-null capturer wins. For example, with devices [back, front]
     * the front one is chosen even though it is listed second. Returns null when no device gives a
     * capturer.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Walks every camera index and opens each front-facing one, rotated 90 degrees for portrait
     * display. The one returned belongs to the last front-facing index. Returns null when there is
     * none.
     */
    public static Camera getCameraInstance() {

        String TAG = "";
        Camera c = null;

        TAG = TAG + Camera.getNumberOfCameras();
        for (int camNo = 0; camNo < Camera.getNumberOfCameras(); camNo++) {
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(camNo, camInfo);
            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                c = Camera.open(camNo);
                c.setDisplayOrientation(90);
            }
        }

        return c; // returns null if there is no front camera
    }

    /**
     * "window" is the string value of Context.WINDOW_SERVICE. The metrics are those of the default
     * display.
     */
    public static DisplayMetrics getDeviceMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Takes the second id in the camera list, or the only one on a device with one camera, and
     * the first SurfaceTexture output size. Both are kept for createCameraPreview. Without the
     * camera permission it asks for it instead of opening the camera.
     */
    private void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        try {
            String[] cameraIds = manager.getCameraIdList();
            cameraId = cameraIds[Math.min(1, cameraIds.length - 1)];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            imageDimension = map.getOutputSizes(SurfaceTexture.class)[0];
            // Add permission for camera and let user grant the permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                return;
            }
            // A null handler delivers stateCallback on the calling thread's looper, which here is
            // the main thread.
            manager.openCamera(cameraId, stateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the view only while ViewEffects.isVideoCall is true and hides it otherwise. An id
     * absent from the layout is ignored.
     */
    private void setViewVisibility(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(ViewEffects.isVideoCall ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the report sheet once, in onCreate. reportButton later only shows it, so the radio
     * group and listeners are reused on every opening.
     */
    @SuppressLint("InflateParams")
    private void showblkrep() {
        mBottomSheetDialogblkrep = new BottomSheetDialog(this, R.style.TransparentDialog);
        sheetViewblkrep = getLayoutInflater().inflate(R.layout.bottom_vidclflgin, null);
        mBottomSheetDialogblkrep.setContentView(sheetViewblkrep);
        radioGroup = sheetViewblkrep.findViewById(R.id.radioGroup);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = sheetViewblkrep.findViewById(checkedId);
        });
        TextView txt_report = sheetViewblkrep.findViewById(R.id.txtok);
        TextView txt_canc = sheetViewblkrep.findViewById(R.id.txtcn);
        EditText editText = sheetViewblkrep.findViewById(R.id.editText);
        txt_canc.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                mBottomSheetDialogblkrep.dismiss();
            }
        });
        txt_report.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // -1 is RadioGroup's value for "nothing checked". The sheet stays open with a
                // prompt until the user picks a reason.
                int selectedId = radioGroup.getCheckedRadioButtonId();
                if (selectedId == -1) {
                    Toast.makeText(FaceToFaceCall.this, "Please Select Report", Toast.LENGTH_SHORT).show();
                } else {
                    // Clears the choice so the next opening starts empty. Confirming only
                    // dismisses the sheet and shows a toast; nothing is emitted over the socket
                    // here.
                    radioGroup.clearCheck();
                    RadioButton b = radioGroup.findViewById(selectedId);
                    mBottomSheetDialogblkrep.dismiss();
                    @SuppressLint("ShowToast") Toast toast = Toast.makeText(FaceToFaceCall.this, "User is Flagged! Our Team will Take Appropriate Action!", Toast.LENGTH_SHORT);
                    toast.show();
                    mBottomSheetDialogblkrep.dismiss();
                }

            }
        });
    }

    /**
     * Camera2 is used only when the device supports it and the presenter config asks for it.
     * Otherwise createVideoCapturer falls back to Camera1.
     */
    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(this) && presenter.getDefaultConfig().isUseCamera2();
    }

    /**
     * Both chronometers start from the same elapsedRealtime base, so the audio and video layouts
     * show the same running time. Each tick writes the formatted duration into a CommonVariable
     * string that other screens can read.
     */
    public void ChronometerSet() {
        binding.chronometerVideo.setBase(SystemClock.elapsedRealtime());
        binding.chronometerAudio.setBase(SystemClock.elapsedRealtime());
        binding.chronometerVideo.start();
        binding.chronometerAudio.start();
        Random random = new Random();
        int randomWithRandomClass = random.nextInt(21);


        binding.chronometerVideo.setOnChronometerTickListener(arg0 -> {
            // For example, 3,725,000 ms gives h = 1. The remaining 125,000 ms gives m = 2, and the
            // remaining 5,000 ms gives s = 5, so the text becomes "01 : 02 : 05".
            long time = SystemClock.elapsedRealtime() - arg0.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            CommonVariable.TimeCounter = String.format(Locale.getDefault(), "%02d : %02d : %02d", h, m, s);
        });
        binding.chronometerAudio.setOnChronometerTickListener(arg0 -> {
            long time = SystemClock.elapsedRealtime() - arg0.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            CommonVariable.TimeCounterAud = String.format(Locale.getDefault(), "%02d : %02d : %02d", h, m, s);
        });
    }

    /**
     * Uses the video chronometer's base for the final duration. Since ChronometerSet gave both
     * chronometers the same base, this also covers audio-only calls.
     */
    public void ChronometerStop() {
        binding.chronometerVideo.stop();
        binding.chronometerAudio.stop();
        long time = SystemClock.elapsedRealtime() - binding.chronometerVideo.getBase();
        int h = (int) (time / 3600000);
        int m = (int) (time - h * 3600000) / 60000;
        seconds = (int) (time - h * 3600000 - m * 60000) / 1000;
        CommonVariable.TimeCounter = String.format(Locale.getDefault(), "%02d : %02d : %02d", h, m, seconds);
        // The total in seconds, for example 1·3600 + 2·60 + 5 = 3725 for the earlier example. It
        // is stored in ViewEffects.callDurationSeconds and mirrored into TotalSec.
        ViewEffects.callDurationSeconds = (h * 60 * 60) + (m * 60) + seconds;
        TotalSec = ViewEffects.callDurationSeconds;
    }


    @Override
    public void GetChat(Socket socketClient) {
        if (socketClient.connected()) {
            socket = socketClient;
            Dev_AppController.getInstance().retryCount = 0;
        }
    }

    /**
     * Wraps the text in an inner payload (sender, partner, message, type, package) and an outer
     * envelope whose "en" is the chat event name from AppPrefsEvent. The whole JSON string is
     * encrypted with the two CommonClass values and emitted. Any failure is only printed, and the
     * caller clears the input box either way.
     */
    public void MessageSend(String message) {
        try {
            JSONObject mainObjFriendChat = new JSONObject();
            mainObjFriendChat.put("from", Dev_AppController.getInstance().userSession.getUserId());
            mainObjFriendChat.put("to", appPrefs.getPartnerId());
            mainObjFriendChat.put("msg", message);
            mainObjFriendChat.put("s_type", "text");
            mainObjFriendChat.put("package", "orange.stranger.videocall");

            JSONObject mainObj = new JSONObject();
            mainObj.put("en", appPrefsEvent.getCallfive());
            mainObj.put("data", mainObjFriendChat);

            String data = String.valueOf(mainObj);
            String encodedDataTemp = AESCBC.encrypt(data, CommonClass.firstvaluee, CommonClass.Seconvaluuee);
            SocketConfiguration.getInstance().emitCallnn(encodedDataTemp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same envelope and encryption as MessageSend, but with the getCallfour event name and only
     * the sender and package in the payload. disconnect sends it as part of leaving the screen.
     */
    public void StopFindUser() {
        try {
            JSONObject data = new JSONObject();
            data.put("from", Dev_AppController.getInstance().userSession.getUserId());
            data.put("package", "orange.stranger.videocall");

            JSONObject mainObj = new JSONObject();
            mainObj.put("en", appPrefsEvent.getCallfour());
            mainObj.put("data", data);


            String data1 = String.valueOf(mainObj);
            String encodedDataTemp = AESCBC.encrypt(data1, CommonClass.firstvaluee, CommonClass.Seconvaluuee);
            SocketConfiguration.getInstance().emitCallnn(encodedDataTemp);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. Only tapping rell closes it, and
     * that also tells the presenter to disconnect.
     */
    public void UsernotfoundDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.stranger_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        RelativeLayout rell = dialog.findViewById(R.id.rell);
        dialog.show();
        ViewEffects.animateGroup(rell);
        if (rell != null) {
            rell.setOnClickListener(view -> {
                presenter.disconnect();
                dialog.dismiss();
            });
        }
    }

    /**
     * CommonVariable.onresumm holds the gender choice: 1 Male, 2 All, 3 Female. The dialog opens
     * with All highlighted but does not reset onresumm, so confirming without a tap uses the
     * stored value. For example, 1 left by the search timer takes the Male path.
     */
    public void XenderDialog(final Context context) {
        if (ViewEffects.isNetworkAvailable(context)) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.xender_dialog);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView iv_male = dialog.findViewById(R.id.iv_male);
            ImageView iv_all = dialog.findViewById(R.id.iv_all);
            ImageView iv_female = dialog.findViewById(R.id.iv_female);
            iv_male.setImageResource(R.drawable.malee_unsel);
            iv_female.setImageResource(R.drawable.femalee_unsel);
            iv_all.setImageResource(R.drawable.all_sel);
            iv_male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonVariable.onresumm = 1;
                    iv_all.setImageResource(R.drawable.all_unsel);
                    iv_male.setImageResource(R.drawable.malee_sel);
                    iv_female.setImageResource(R.drawable.femalee_unsel);
                }
            });
            iv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonVariable.onresumm = 2;
                    iv_all.setImageResource(R.drawable.all_sel);
                    iv_male.setImageResource(R.drawable.malee_unsel);
                    iv_female.setImageResource(R.drawable.femalee_unsel);
                }
            });
            iv_female.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonVariable.onresumm = 3;
                    iv_all.setImageResource(R.drawable.all_unsel);
                    iv_male.setImageResource(R.drawable.malee_unsel);
                    iv_female.setImageResource(R.drawable.femalee_sel);
                }
            });
            // Male or Female without a purchase ends the call and opens Dev_MainAct with "show"
            // set to true. With a purchase, or for All, it only updates the label.
            dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int type = CommonVariable.onresumm;
                    if (type == 1) {
                        if (!purchasePrefrence.isPurchased()) {
                            dialog.dismiss();
                            presenter.disconnect();
                            startActivity(new Intent(FaceToFaceCall.this, Dev_MainAct.class).putExtra("show", true));
                        } else {
                            dialog.dismiss();
                            call_xender.setText("Male");
                        }
                    } else if (type == 3) {
                        if (!purchasePrefrence.isPurchased()) {
                            dialog.dismiss();
                            presenter.disconnect();
                            startActivity(new Intent(FaceToFaceCall.this, Dev_MainAct.class).putExtra("show", true));
                        } else {
                            dialog.dismiss();
                            call_xender.setText("Female");
                        }
                    } else {
                        dialog.dismiss();
                        call_xender.setText("All");
                    }
                }

            });
            dialog.show();
        } else {
            Toast.makeText(context, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mutes through both AudioManager and the WebRTC peer connection. If peerConnectionClient does
     * not exist yet, the exception is caught after the icons and system mute have already changed.
     */
    public void btMicClick() {
        try {
            if (vol == 0) {
                vol = 1;
                binding.micImageVideo.setImageResource(R.drawable.mic_on);
                binding.micImageAudio.setImageResource(R.drawable.mic_on);
                audioManager.setMicrophoneMute(false);
                presenter.peerConnectionClient.setAudioEnabled(true);
            } else {
                vol = 0;
                binding.micImageVideo.setImageResource(R.drawable.mic_off);
                binding.micImageAudio.setImageResource(R.drawable.mic_off);
                audioManager.setMicrophoneMute(true);
                presenter.peerConnectionClient.setAudioEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the first argument as JSON. If parsing fails, mainObjRe stays null and the
     * NullPointerException from getString is caught by the second try. Event names are compared
     * case-insensitively: the chat event from AppPrefsEvent adds a message, and
     * "Call_connect_with" stores the from/to ids in UserSession.
     */
    @Override
    public void call(Object... args) {
        JSONObject mainObjRe = null;
        try {
            mainObjRe = new JSONObject(String.valueOf(args[0]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (mainObjRe.getString("en").equalsIgnoreCase(appPrefsEvent.getCallfive())) {
                JSONObject mainObj = mainObjRe.getJSONObject("data");
                lastChatAction = mainObj.getString("action");
                ChatMessage chatMessage = new ChatMessage(mainObj.getString("msg"), mainObj.getString("action"));
                // The list, the adapter, the notify and the scroll steps are all updated on the
                // UI thread, where the list is drawn.
                runOnUiThread(new Runnable() {
                    public void run() {
                        chatList.add(chatMessage);
                        adapter.setChats(chatList);
                        Handler handler = new Handler();
                        // Waits 100 ms on the main looper, then refreshes the adapter and passes
                        // the item count to the recycler so the newest message comes into view.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                adapter.notifyDataSetChanged();
                                binding.chatRecycler.smoothScrollToPosition(adapter.getItemCount());
                            }
                        }, 100);
                    }
                });
            } else if (mainObjRe.getString("en").equalsIgnoreCase("Call_connect_with")) {
                JSONObject mainObj = mainObjRe.getJSONObject("data");
                String from_key = mainObj.getString("from");
                String to_key = mainObj.getString("to");
                applicationPreference.setCallFrom(from_key);
                applicationPreference.setCallTo(to_key);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs openCamera to have set cameraDevice and imageDimension; otherwise the
     * NullPointerException is not caught. The texture buffer is sized to the chosen output size,
     * and a preview request targets a Surface on it. The session is then configured with that
     * single surface.
     */
    public void createCameraPreview() {
        try {
            SurfaceTexture surfaceTexture = binding.localVideoTexture.getSurfaceTexture();
            surfaceTexture.setDefaultBufferSize(imageDimension.getWidth(), imageDimension.getHeight());
            Surface surface = new Surface(surfaceTexture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    //The camera is already closed
                    if (null == cameraDevice) {
                        return;
                    }
                    // When the session is ready, we start displaying the preview.
                    cameraCaptureSessions = cameraCaptureSession;
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    Toast.makeText(FaceToFaceCall.this, "Configuration change", Toast.LENGTH_SHORT).show();
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public FaceToFacePresenter createPresenter() {
        return new FaceToFacePresenter(getApplication());
    }

    /**
     * On the Camera2 path, returns null when capture-to-texture is off. Camera1 receives the same
     * flag directly.
     */
    @Override
    public VideoCapturer createVideoCapturer() {
        final VideoCapturer videoCapturer;
        if (useCamera2()) {
            if (!captureToTexture()) {
                return null;
            }

            videoCapturer = createCameraCapturer(new Camera2Enumerator(this));
        } else {
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        return videoCapturer;
    }

    /**
     * Detaches both proxies before releasing the renderers and the EGL context they share, so
     * frames stop going to a released renderer. It then closes the camera, freezes the timer
     * values, sends the stop notice and finishes the activity.
     */
    @Override
    public void disconnect() {
        localProxyRenderer.setTarget(null);
        remoteProxyRenderer.setTarget(null);
        binding.primaryRenderer.release();
        binding.secondaryRenderer.release();
        rootEglBase.release();
        closeCamera();
        ChronometerStop();
        StopFindUser();
        ViewEffects.lastScreen = "facetoface";
        finish();
    }

    @Override
    public EglBase.Context getEglBaseContext() {
        return rootEglBase.getEglBaseContext();
    }

    @Override
    public VideoRenderer.Callbacks getLocalProxyRenderer() {
        return localProxyRenderer;
    }

    @Override
    public VideoRenderer.Callbacks getRemoteProxyRenderer() {
        return remoteProxyRenderer;
    }

    /**
     * The caller-supplied id becomes "from" and this intent's "from" extra becomes "to", with
     * isCaller false. registerStatus uses the opposite role for outgoing calls.
     */
    @Override
    public void incomingCalling(String from) {
        transactionToCalling(from, getIntent().getStringExtra("from"), false);
    }

    // Sets up both renderers and connects to the signalling server
    public void init() {
        // Routes the hardware volume keys to the voice-call stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        localProxyRenderer = new ProxyRenderer();
        remoteProxyRenderer = new ProxyRenderer();
        // One EGL context is shared by both renderers and, through getEglBaseContext, by the
        // presenter.
        rootEglBase = EglBase.create();

        binding.primaryRenderer.init(rootEglBase.getEglBaseContext(), null);
        binding.primaryRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        binding.primaryRenderer.setEnableHardwareScaler(true);
        binding.primaryRenderer.setMirror(true);

        binding.secondaryRenderer.init(rootEglBase.getEglBaseContext(), null);
        binding.secondaryRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        binding.secondaryRenderer.setEnableHardwareScaler(true);
        binding.secondaryRenderer.setMirror(true);
        // Draws the secondary renderer above the primary so it can act as the small overlay view.
        binding.secondaryRenderer.setZOrderMediaOverlay(true);
        binding.secondaryRenderer.setOnClickListener(view -> setSwappedFeeds(!isSwappedFeeds));

        // Starts with the local feed on primaryRenderer. This runs before connectServer, so the
        // proxies already have targets when frames arrive.
        setSwappedFeeds(true);
        presenter.connectServer();
    }

    @Override
    public void logAndToast(String message) {

    }

    /**
     * super.onBackPressed runs first and finishes the activity. The presenter is then disconnected
     * and onresumm is reset to 1.
     */
    @Override
    public void onBackPressed() {
        Dev_MainAct.realCallCutInterAdShow = true;
        super.onBackPressed();
        CommonVariable.onresumm = 1;
        presenter.disconnect();
        ViewEffects.lastScreen = "facetoface";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallLayoutBinding.inflate(getLayoutInflater());
        appPrefsEvent = new AppPrefsEvent(this);
        setContentView(binding.getRoot());
        // applicationPreference and appPrefs are two separate UserSession instances. call()
        // writes from/to through the first, and MessageSend reads the partner id through the
        // second.
        applicationPreference = new UserSession(this);
        purchasePrefrence = new PurchasePreference((Context) (this));
        appPrefrencename = new UserSession(this);
        appPrefrenceage = new UserSession(this);
        appPrefrencegallery = new UserSession(this);
        appPrefs = new UserSession(this);

        img_volumeon = findViewById(R.id.img_volumeon);
        img_volumeoff = findViewById(R.id.img_volumeoff);
        call_xender = this.findViewById(R.id.call_xender);
        call_username = this.findViewById(R.id.call_username);
        call_age = this.findViewById(R.id.call_age);
        call_profile = this.findViewById(R.id.call_profile);
        call_username.setText(appPrefrencename.getUserName());
        call_age.setText(appPrefrenceage.getAge() + " Year");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        img_volumeon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_volumeon.setVisibility(View.GONE);
                img_volumeoff.setVisibility(View.VISIBLE);
                audioManager.setSpeakerphoneOn(false);
            }
        });
        img_volumeoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_volumeoff.setVisibility(View.GONE);
                img_volumeon.setVisibility(View.VISIBLE);
                audioManager.setSpeakerphoneOn(true);
            }
        });

        call_xender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XenderDialog(FaceToFaceCall.this);
            }
        });
        binding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.showReportDialog(FaceToFaceCall.this);
            }
        });
        // The first matching "avN" substring wins. For example, a stored value "av12" contains
        // "av1" and shows the av1 drawable.
        if (appPrefrencegallery.getProfilePicture().contains("av1")) {
            call_profile.setImageResource(R.drawable.av1);
        } else if (appPrefrencegallery.getProfilePicture().contains("av2")) {
            call_profile.setImageResource(R.drawable.av2);
        } else if (appPrefrencegallery.getProfilePicture().contains("av3")) {
            call_profile.setImageResource(R.drawable.av3);
        } else if (appPrefrencegallery.getProfilePicture().contains("av4")) {
            call_profile.setImageResource(R.drawable.av4);
        } else if (appPrefrencegallery.getProfilePicture().contains("av5")) {
            call_profile.setImageResource(R.drawable.av5);
        } else if (appPrefrencegallery.getProfilePicture().contains("av6")) {
            call_profile.setImageResource(R.drawable.av6);
        } else if (appPrefrencegallery.getProfilePicture().contains("av7")) {
            call_profile.setImageResource(R.drawable.av7);
        } else if (appPrefrencegallery.getProfilePicture().contains("av8")) {
            call_profile.setImageResource(R.drawable.av8);
        } else {
            // Any other value is treated as a file path only if it contains "/storage/", and it is
            // decoded only when the file exists. Otherwise the view keeps its layout image.
            if (appPrefrencegallery.getProfilePicture().contains("/storage/")) {
                File imgFile = new File(appPrefrencegallery.getProfilePicture());

                if (imgFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    call_profile.setImageBitmap(myBitmap);
                }
            }
        }

        binding.callingLayout.setVisibility(View.VISIBLE);


        int index;
        // isVideoCall selects the video or audio layout. The same choice picks the native ad
        // container, which is animated right after.
        if (ViewEffects.isVideoCall) {
            binding.videoLayer.setVisibility(View.VISIBLE);
            binding.videoEndLayout.setVisibility(View.VISIBLE);
            binding.localVideoTexture.setVisibility(View.VISIBLE);
            binding.videoControls.setVisibility(View.VISIBLE);
            binding.videoButtons.setVisibility(View.VISIBLE);
            binding.videoInfo.setVisibility(View.VISIBLE);
            binding.audioAvatar.setVisibility(View.GONE);
            binding.audioInfo.setVisibility(View.GONE);
            index = R.id.nativeContainerVideoCall;
        } else {
            binding.videoLayer.setVisibility(View.GONE);
            binding.videoEndLayout.setVisibility(View.GONE);
            binding.localVideoTexture.setVisibility(View.GONE);
            binding.videoControls.setVisibility(View.GONE);
            binding.videoButtons.setVisibility(View.GONE);
            binding.videoInfo.setVisibility(View.GONE);
            binding.audioAvatar.setVisibility(View.VISIBLE);
            binding.audioInfo.setVisibility(View.VISIBLE);
            binding.audioTitle.setVisibility(View.VISIBLE);
            binding.audioSubtitle.setVisibility(View.GONE);
            index = R.id.nativeContainerAudioCall;
        }

        NativeAdManager.showAdRotating(this, findViewById(index));
        Animation animSlide = AnimationUtils.loadAnimation(FaceToFaceCall.this,
                R.anim.toptobottom);
        findViewById(index).startAnimation(animSlide);

        // Hidden while searching; startCallIng shows it once the call has started.
        binding.callCutButton.setVisibility(View.GONE);
        binding.callCutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.micImageAudio.setOnClickListener(v -> btMicClick());
        binding.switchCameraButton.setOnClickListener(v -> onCameraSwitch());

        adapter = new ChatAdapter(this, chatList, lastChatAction);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(true);
        binding.chatRecycler.setLayoutManager(linearLayoutManager);
        binding.chatRecycler.setAdapter(adapter);
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty input is skipped. Whitespace-only text is still sent.
                if (!binding.messageInput.getText().toString().isEmpty()) {
                    binding.chatRecycler.setVisibility(View.VISIBLE);
                    MessageSend(binding.messageInput.getText().toString());
                    binding.messageInput.setText("");
                }
            }
        });
        Animation anim = AnimationUtils.loadAnimation(FaceToFaceCall.this, R.anim.bigsmall);
        binding.pulseView.startAnimation(anim);
        // 10,000 ms total with 1,000 ms ticks. The ticks do nothing; only onFinish acts.
        timerVideo = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                CommonVariable.onresumm = 1;
                if (dialog1 != null && dialog1.isShowing()) {
                    return;
                }
                try {
                    UsernotfoundDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
        // When permissions are requested here, isGranted stays false until
        // onRequestPermissionsResult sets it.
        if (!WebSocketConstData.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        } else {
            isGranted = true;
        }
        // The report sheet must exist before reportButton can show it.
        showblkrep();
        binding.reportButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                mBottomSheetDialogblkrep.show();
            }
        });

        // Each reaction only animates a local image and hides it when the animation ends. Nothing
        // is emitted to the partner.
        binding.likeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                binding.reactionImage.setVisibility(View.VISIBLE);
                binding.reactionImage.setImageResource(R.drawable.ic_likelive);
                Animation animSlide = AnimationUtils.loadAnimation(FaceToFaceCall.this,
                        R.anim.animhearyslide_right);
                animSlide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.reactionImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.reactionImage.startAnimation(animSlide);

            }
        });

        binding.thumbsButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                binding.reactionImage.setVisibility(View.VISIBLE);
                binding.reactionImage.setImageResource(R.drawable.ic_thumblive);
                Animation animSlide = AnimationUtils.loadAnimation(FaceToFaceCall.this,
                        R.anim.animhearyslide_right);
                animSlide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.reactionImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.reactionImage.startAnimation(animSlide);

            }
        });
        binding.clapButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                binding.reactionImage.setVisibility(View.VISIBLE);
                binding.reactionImage.setImageResource(R.drawable.ic_claplive);
                Animation animSlide = AnimationUtils.loadAnimation(FaceToFaceCall.this,
                        R.anim.animhearyslide_right);
                animSlide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.reactionImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.reactionImage.startAnimation(animSlide);

            }
        });
        // Open Camera
        startBackgroundThread();
        // Opens the camera now if the texture is ready. Otherwise textureListener opens it when
        // the surface appears.
        if (binding.localVideoTexture.isAvailable()) {
            openCamera();
        } else {
            binding.localVideoTexture.setSurfaceTextureListener(textureListener);
        }
        startBackgroundThread();
        setViewVisibility(R.id.call_cut);
        setViewVisibility(R.id.linearLayout5);
        setViewVisibility(R.id.imgtpop);
        binding.hangupButton.setOnClickListener(view -> onBackPressed());

    }


    /**
     * Cancels the search timer and unregisters from SocketConfiguration, so neither the timer
     * nor socket events reach a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timerVideo.cancel();
        removeCallService();

    }

    /**
     * peerConnectionClient exists only after the presenter has set up the call, so taps before
     * that are ignored.
     */
    public void onCameraSwitch() {
        if (presenter.peerConnectionClient != null) {
            presenter.peerConnectionClient.switchCamera();
        }
    }

    /**
     * Shows the label for the chosen position and turns the spinner's first visible child white. A
     * position above 3 would overflow country.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Toast.makeText(getApplicationContext(), country[position], Toast.LENGTH_LONG).show();
        TextView myText = (TextView) parent.getChildAt(0);
        if (myText != null) {
            myText.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Releases the Camera2 device whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeCamera();
    }

    /**
     * Runs after onCreate, so binding and the views used by init() already exist when the socket
     * and renderers are set up.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CallService();
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // On a grant, the call starts directly through the presenter without going through
            // startCall's check. A denial leaves the call unstarted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
                presenter.startCall();
            } else {
                isGranted = false;
            }
        }
    }

    @Override
    public void registerStatus(boolean success) {
        // A non-empty "to" extra makes this side the caller. If the intent lacks "to",
        // getStringExtra returns null and equalsIgnoreCase throws.
        if (success && !getIntent().getStringExtra("to").equalsIgnoreCase("")) {
            transactionToCalling(getIntent().getStringExtra("from"), getIntent().getStringExtra("to"), true);
        }
    }

    public void removeCallService() {
        SocketConfiguration.getInstance().UnregisterClient(this);
    }

    /**
     * For example, true puts local video on primary, mirrored, and remote on secondary,
     * unmirrored. false reverses both, so only the local preview is ever mirrored.
     */
    @Override
    public void setSwappedFeeds(boolean isSwappedFeeds) {
        this.isSwappedFeeds = isSwappedFeeds;
        localProxyRenderer.setTarget(isSwappedFeeds ? binding.primaryRenderer : binding.secondaryRenderer);
        remoteProxyRenderer.setTarget(isSwappedFeeds ? binding.secondaryRenderer : binding.primaryRenderer);
        binding.primaryRenderer.setMirror(isSwappedFeeds);
        binding.secondaryRenderer.setMirror(!isSwappedFeeds);
    }

    @Override
    public void socketConnect(boolean isConnect) {
        // Losing the socket leaves the screen through onBackPressed. A successful connection
        // registers with the intent's "from" id.
        if (!isConnect) {
            onBackPressed();
            ViewEffects.lastScreen = "facetoface";
        } else {
            presenter.register(getIntent().getStringExtra("from"));
        }
    }


    /**
     * Each call creates and starts a new HandlerThread and replaces both fields with it.
     */
    public void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void startCall() {
        // Below Android M, permissions are granted at install, so the call starts without checking
        // isGranted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isGranted) {
            presenter.startCall();
        }
    }

    @Override
    public void startCallIng() {
        // Cancelling the search timer keeps the not-found dialog from appearing once a partner is
        // connected.
        timerVideo.cancel();
        binding.videoEndLayout.setVisibility(View.VISIBLE);
        binding.callCutButton.setVisibility(View.VISIBLE);
        binding.callingLayout.setVisibility(View.GONE);
        if (!ViewEffects.isVideoCall) {
            binding.audioTitle.setVisibility(View.GONE);
            binding.audioSubtitle.setVisibility(View.VISIBLE);
        }
        // Starts the chronometers on the UI thread through RSchedulerClass.
        RSchedulerClass.runOnUi(result -> ChronometerSet());
    }

    @Override
    public void stopCalling() {
        onBackPressed();
    }

    @Override
    public void transactionToCalling(String from, String to, boolean isCaller) {
        // The peer configuration must be set before startCall, which relies on it through
        // presenter.startCall.
        presenter.initPeerConfig(from, to, isCaller);
        startCall();
    }

    /**
     * Needs captureRequestBuilder and cameraCaptureSessions from createCameraPreview. Auto control
     * mode is set, and the repeating request runs on the background handler.
     */
    public void updatePreview() {
        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
