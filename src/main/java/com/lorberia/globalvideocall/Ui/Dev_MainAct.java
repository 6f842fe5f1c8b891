/*
 * Main screen of a random video-call app: it shows call rooms, advice tiles, rotating ads and
 * fake-looking online counters, and links the device to a call server. init() posts the package
 * name to a config URL; the reply's URL and PORT become the socket address, and CallService()
 * connects with this activity as listener. Socket events then arrive in call(): the first stores
 * the session and sends a registration event, the second stores server config, and the third
 * answers a room tap sent by tryStartCall() through sendCallPayload(). Shared state sits in static
 * fields of CommonVariable, ViewEffects and Dev_AppController, and in UserSession preferences.
 */
package com.lorberia.globalvideocall.Ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import basic.simple.code.BasicAppController;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.Application.Dev_AppController;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;
import com.lorberia.globalvideocall.ExtraUtils.CommonVariable;
import com.lorberia.globalvideocall.ExtraUtils.InternetDetector;
import com.lorberia.globalvideocall.ExtraUtils.RSchedulerClass;
import com.lorberia.globalvideocall.SocaketCall.AESCBC;
import com.lorberia.globalvideocall.SocaketCall.AppPrefsEvent;
import com.lorberia.globalvideocall.SocaketCall.SocketCallBackListener;
import com.lorberia.globalvideocall.SocaketCall.SocketConfiguration;
import com.lorberia.globalvideocall.VideoRoom.FaceToFaceCall;
import com.lorberia.globalvideocall.WebSocketConfiguration.WebSocketConstData;
import com.lorberia.globalvideocall.WebSocketConfiguration.WebsocketConfigurations;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;

import io.socket.client.Socket;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import orange.stranger.videocall.R;

import unnamed.AdCallback;
import unnamed.ViewEffects;
import unnamed.AuxHelper;
import unnamed.BaseActivity;
import unnamed.HomeAdHelper;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.NoInternetDialog;
import unnamed.UserSession;

public class Dev_MainAct extends BaseActivity implements SocketCallBackListener, WebsocketConfigurations.WebSocketConnectListener {

    /**
     * Rooms 1 to 6 start a call through tryStartCall(): 1 to 3 as video and 4 to 6 as audio.
     */
    public RelativeLayout roomLayout1;
    public RelativeLayout roomLayout2;
    public RelativeLayout roomLayout3;
    public RelativeLayout roomLayout4;
    public RelativeLayout roomLayout5;
    public RelativeLayout roomLayout6;
    /**
     * Static, so it is seen by any instance. When true, onResume shows an interstitial, and the
     * flag is cleared only when that ad calls onComplete.
     */
    public static boolean realCallCutInterAdShow;
    public com.lorberia.globalvideocall.ExtraUtils.InternetDetector internetDetector;
    public Intent commonAdviceIntent;
    /**
     * Supplies the event names that call() compares against and that the emit methods put in "en".
     */
    public AppPrefsEvent callEventNames;
    /**
     * Stop flag for the online-count loops: any value other than 5000 keeps them running, and
     * onDestroy sets 5000.
     */
    public int animationTicks = 0;
    /**
     * Rooms 7 to 14 open Dev_CommonAdvice with "counter" 1 to 8 in order.
     */
    public RelativeLayout roomLayout7;
    public RelativeLayout roomLayout8;
    public RelativeLayout roomLayout9;
    public RelativeLayout roomLayout10;
    public RelativeLayout roomLayout11;
    public RelativeLayout roomLayout12;
    public RelativeLayout roomLayout13;
    public RelativeLayout roomLayout14;

    /**
     * Each label gets its own self-rescheduling random counter from init().
     */
    public TextView onlineText1;
    public TextView onlineText2;
    public TextView onlineText3;
    public TextView onlineText4;
    public TextView onlineText5;
    public TextView onlineText6;

    public ImageView purchaseImage1;
    public ImageView purchaseImage2;
    public ImageView purchaseImage3;
    public ImageView purchaseImage4;

    /**
     * One generator shared by all six counter loops.
     */
    public Random random = new Random();

    public AuxHelper auxHelper;
    public HomeAdHelper homeAdHelper;

    /**
     * Shown while a call request is pending. It is dismissed by openFaceToFaceCall, by the
     * socket-service check in call(), or by a failed internet check.
     */
    public ProgressDialog progressDialog;

    public UserSession userPrefs;

    /**
     * Holds the last connected socket passed to GetChat.
     */
    public Socket chatInfo;

    /**
     * JSON body for fetchConfig, kept in a field because the request's getBody() reads it later,
     * when Volley sends.
     */
    public String requestBody;

    /**
     * Static entry used by the click paths in tryStartCall. It only forwards to the instance
     * method.
     */
    public static void emitCallRequest(Dev_MainAct mainActivity) {
        mainActivity.sendCallPayload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init() looks up views.
        setContentView(R.layout.activity_main);

        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getResources().getColor(R.color.main_theme_bg));

        callEventNames = new AppPrefsEvent(this);
        internetDetector = new com.lorberia.globalvideocall.ExtraUtils.InternetDetector(this);

        // The interstitial is shown only when the launching intent carries "show" true. Ad
        // failures are logged so the screen still builds.
        try {
            if (getIntent().getBooleanExtra("show", false)) InterstitialAdManager.showDefaultInterstitial(Dev_MainAct.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        NativeAdManager.showAdRotating(Dev_MainAct.this, (ViewGroup) findViewById(R.id.nativeContainer));

        progressDialog = new ProgressDialog(this);

        // init() also starts the config request, so the socket connection begins during onCreate.
        init();

        // Any value other than "on" (case ignored) hides both UGC sections. tryStartCall reads the
        // same flag to decide on the rules dialog.
        if (BasicAppController.ugcVideoCall.equalsIgnoreCase("on")) {
            findViewById(R.id.ll_1_ugc_video_call).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_2_ugc_video_call).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_1_ugc_video_call).setVisibility(View.GONE);
            findViewById(R.id.ll_2_ugc_video_call).setVisibility(View.GONE);
        }

        if (BasicAppController.customAdStatus.equalsIgnoreCase("on")) {
            findViewById(R.id.iv_ipl_sikko).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_ipl_sikko).setVisibility(View.GONE);
        }

        findViewById(R.id.iv_ipl_sikko).setOnClickListener(v -> BasicAppController.openUrlInBrowser(Dev_MainAct.this));


        // Counts opens of this screen. The stored value starts at 0, so the first open saves 1 and
        // the fifth saves 5. apply() writes asynchronously.
        SharedPreferences prefss = getApplicationContext().getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefss.edit();
        editor.putInt("visiter_count", prefss.getInt("visiter_count", 0) + 1);
        editor.apply();

    }

    /**
     * The callback data is not used. It only re-runs WebSocketConstData.data on the UI thread
     * after new config is saved in call().
     */
    private void refreshConstData(Object data) {
        WebSocketConstData.data(Dev_MainAct.this);
    }

    @Override
    public void WebSocketConnected(SocketService socketService) {
        Dev_AppController.getInstance().socketService = socketService;
    }

    /**
     * Runs on the UI thread for a matching third event. The SocketId is overwritten before
     * call_status is read. Status "0" opens FaceToFaceCall with an empty "to". Status "1" also
     * saves from and to in UserSession and passes the peer id. Any other status opens nothing and
     * leaves the progress dialog up. A missing field dismisses the dialog.
     */
    private void openFaceToFaceCall(JSONObject jsonObject, Object data) {
        try {
            CommonVariable.SocketId = jsonObject.getString("socketid");
            String call_status = jsonObject.getString("call_status");

            if (call_status.equalsIgnoreCase("0")) {

                String Id = userPrefs.getUserId();

                Intent intent = new Intent(Dev_MainAct.this, FaceToFaceCall.class);
                intent.putExtra("from", Id);
                intent.putExtra("to", "");
                startActivity(intent);

                progressDialog.dismiss();
            } else if (call_status.equalsIgnoreCase("1")) {
                String Id = userPrefs.getUserId();
                String to = jsonObject.getString("to");

                userPrefs.setCallFrom(Id);
                userPrefs.setCallTo(to);


                Intent intent = new Intent(Dev_MainAct.this, FaceToFaceCall.class);
                intent.putExtra("from", Id);
                intent.putExtra("to", to);
                startActivity(intent);

                progressDialog.dismiss();
            }

        } catch (Exception e2) {
            progressDialog.dismiss();
            e2.printStackTrace();
        }
    }

    /**
     * Success path of fetchConfig. CallSocketInt is set to 0 first and changed to 1 only if URL or
     * PORT is missing, so other code can tell whether a socket address was saved. Example: URL
     * "host" with PORT "3000" stores "host:3000" and then connects.
     */
    private void connectSocketFromUrl(JSONObject response) {

        try {
            CommonVariable.CallSocketInt = 0;

            String webSocketUrl = response.getString("URL");
            String webSocketPort = response.getString("PORT");

            userPrefs.setSocketUrl(webSocketUrl + ":" + webSocketPort);

            CallService();

        } catch (Exception e3) {
            CommonVariable.CallSocketInt = 1;
            e3.printStackTrace();
        }

    }

    /**
     * Sends one POST with a JSON body naming the package. A reply with the socket address
     * continues in connectSocketFromUrl. Errors are only logged, so no socket connects until
     * something else calls CallService.
     */
    public final void fetchConfig(String url) {
        JSONObject requestObject = new JSONObject();

        try {
            requestObject.put("package", "orange.stranger.videocall");

            // If building the body fails, requestBody keeps its previous value, which is null on
            // the first call, and then getBody() sends no body.
            requestBody = requestObject.toString();
        } catch (JSONException e5) {
            e5.printStackTrace();
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                builder.toString(),
                null,
                response -> connectSocketFromUrl(response),
                err -> {
                    err.printStackTrace();
                    NetworkResponse response = err.networkResponse;
                    // For a server error that has a response, the body is decoded with the charset
                    // from the headers and parsed. The parsed object is not kept, so a body that
                    // is not JSON only adds a log entry.
                    if (err instanceof ServerError && response != null) {
                        try {
                            String res = new String(
                                    response.data,
                                    HttpHeaderParser.parseCharset(
                                            response.headers));
                            new JSONObject(res);
                        } catch (UnsupportedEncodingException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try {
                    return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        // 30 s timeout, one retry, backoff multiplier 1.0, so the retry also waits 30 s, up to
        // about 60 s in total.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        request.setTag("Request");
        // A new request queue is created on each call.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Shows a random figure in tv every 1000 ms and schedules itself again each tick, until
     * onDestroy sets animationTicks to 5000. max must be greater than min, or nextInt throws.
     * With min 0 and max 999 the figure is 0 to 998.
     */
    public void animateOnlineCount(final TextView tv, final int min, final int max) {
        // A Handler created this way binds to the calling thread's looper, here the main thread,
        // so run() can touch the TextView.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // nextInt's bound is exclusive. With min 0 and max 9999 the figure is 0 to 9998.
                String color = String.valueOf(random.nextInt(max - min) + min);
                // The next tick is posted before the text is set. Stopping therefore takes effect
                // at the tick after the flag changes, which still updates the text once.
                if (animationTicks != 5000) {
                    animateOnlineCount(tv, min, max);
                }
                tv.setText("Online : " + color);
            }
        }, 1000);
    }

    /**
     * Called once from onCreate after setContentView. Every findViewById here needs its id in
     * activity_main, or the later setOnClickListener calls throw.
     */
    public void init() {
        userPrefs = new UserSession(this);

        onlineText1 = (TextView) findViewById(R.id.tv_online1);
        onlineText2 = (TextView) findViewById(R.id.tv_online2);
        onlineText3 = (TextView) findViewById(R.id.tv_online3);
        onlineText4 = (TextView) findViewById(R.id.tv_online4);
        onlineText5 = (TextView) findViewById(R.id.tv_online5);
        onlineText6 = (TextView) findViewById(R.id.tv_online6);


        purchaseImage1 = (ImageView) findViewById(R.id.img_purchase1);
        purchaseImage2 = (ImageView) findViewById(R.id.img_purchase2);
        purchaseImage3 = (ImageView) findViewById(R.id.img_purchase3);
        purchaseImage4 = (ImageView) findViewById(R.id.img_purchase4);


        roomLayout1 = (RelativeLayout) findViewById(R.id.rl_1);
        roomLayout2 = (RelativeLayout) findViewById(R.id.rl_2);
        roomLayout3 = (RelativeLayout) findViewById(R.id.rl_3);
        roomLayout4 = (RelativeLayout) findViewById(R.id.rl_4);
        roomLayout5 = (RelativeLayout) findViewById(R.id.rl_5);
        roomLayout6 = (RelativeLayout) findViewById(R.id.rl_6);
        roomLayout7 = (RelativeLayout) findViewById(R.id.rl_7);
        roomLayout8 = (RelativeLayout) findViewById(R.id.rl_8);
        roomLayout9 = (RelativeLayout) findViewById(R.id.rl_9);
        roomLayout10 = (RelativeLayout) findViewById(R.id.rl_10);
        roomLayout11 = (RelativeLayout) findViewById(R.id.rl_11);
        roomLayout12 = (RelativeLayout) findViewById(R.id.rl_12);
        roomLayout13 = (RelativeLayout) findViewById(R.id.rl_13);
        roomLayout14 = (RelativeLayout) findViewById(R.id.rl_14);


        ViewEffects.animateGroup(roomLayout1);
        ViewEffects.animateGroup(roomLayout2);
        ViewEffects.animateGroup(roomLayout3);
        ViewEffects.animateGroup(roomLayout4);
        ViewEffects.animateGroup(roomLayout5);
        ViewEffects.animateGroup(roomLayout6);
        ViewEffects.animateGroup(roomLayout7);
        ViewEffects.animateGroup(roomLayout8);
        ViewEffects.animateGroup(roomLayout9);
        ViewEffects.animateGroup(roomLayout10);
        ViewEffects.animateGroup(roomLayout11);
        ViewEffects.animateGroup(roomLayout12);
        ViewEffects.animateGroup(roomLayout13);
        ViewEffects.animateGroup(roomLayout14);

        // The URL comes from UserSession and must already be saved there. Its reply drives
        // connectSocketFromUrl and then CallService.
        fetchConfig(userPrefs.getConfigUrl());
        homeAdHelper = new HomeAdHelper(this);
        auxHelper = new AuxHelper(this);

        roomLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rooms 1 to 3 set isVideoCall true (video) and rooms 4 to 6 false (audio). The
                // flag is static, so the last tap wins.
                ViewEffects.isVideoCall = true;
                tryStartCall();
            }
        });

        roomLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = true;
                tryStartCall();
            }
        });

        roomLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = true;
                tryStartCall();
            }
        });

        roomLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = false;
                tryStartCall();
            }
        });

        roomLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = false;
                tryStartCall();
            }
        });

        roomLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = false;
                tryStartCall();
            }
        });

        // Each advice tile sends a different "counter" to the same screen, which uses it to choose
        // the content. Taps reuse the commonAdviceIntent field.
        roomLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 1);
                startActivity(commonAdviceIntent);
            }
        });

        roomLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 2);
                startActivity(commonAdviceIntent);
            }
        });

        roomLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 3);
                startActivity(commonAdviceIntent);
            }
        });

        roomLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 4);
                startActivity(commonAdviceIntent);
            }
        });

        roomLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 5);
                startActivity(commonAdviceIntent);
            }
        });

        roomLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 6);
                startActivity(commonAdviceIntent);
            }
        });

        roomLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 7);
                startActivity(commonAdviceIntent);
            }
        });

        roomLayout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 8);
                startActivity(commonAdviceIntent);
            }
        });


        // Counters 1 and 4 go up to 9998, and the others up to 998.
        animateOnlineCount(onlineText1, 0, 9999);
        animateOnlineCount(onlineText2, 0, 999);
        animateOnlineCount(onlineText3, 0, 999);
        animateOnlineCount(onlineText4, 0, 9999);
        animateOnlineCount(onlineText5, 0, 999);
        animateOnlineCount(onlineText6, 0, 999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // Back opens the exit sheet instead of closing the screen. Leaving happens only through
        // the sheet's exit button.
        showExitDialog(this);


    }

    public void showExitDialog(Context context) {
        // A bottom sheet holding an exit button and a native ad container. Closing the sheet by
        // swiping or tapping outside keeps the app open.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.layout_exit_dialog);
        TextView tvExit = (TextView) dialog.findViewById(R.id.tv_exit);

        dialog.show();
        ViewEffects.animateView(tvExit);

        if (tvExit != null) {
            tvExit.setOnClickListener(view -> exitApp(view));
        }

        NativeAdManager.showAdRotating(Dev_MainAct.this, (ViewGroup) dialog.findViewById(R.id.nativeContainerExit));
    }

    private void exitApp(View view) {
        // finishAffinity closes this task's activities, then System.exit(1) ends the process, so
        // all static state is lost.
        finishAffinity();
        System.exit(1);
    }

    /**
     * Order matters: the socket is built, this activity is added as the event listener, and then
     * it connects. Events from that connection reach call(). removeCallService undoes the listener
     * step.
     */
    public final void CallService() {
        SocketConfiguration.getInstance().initSocket();

        SocketConfiguration.getInstance().registerClient(this);
        SocketConfiguration.getInstance().SocketConnect();

    }

    @Override
    public void call(Object... args) {
        JSONObject data = null;
        try {
            data = new JSONObject(String.valueOf(args[0]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String cal = data.getString("en");
            // First event: stores the socket id. When retryCount is 0, it also saves the user's
            // id, nickname, login type and picture, then sends registration. A missing field stops
            // the rest of the step, including registration.
            if (cal.equals(callEventNames.getCallonee())) {

                // failures while storing the login data are ignored
                try {
                    JSONObject jsonObject = data.getJSONObject("data");
                    CommonVariable.SocketId = jsonObject.getString("socketid");
                    if (Dev_AppController.getInstance().retryCount == 0) {
                        userPrefs.setUserId(jsonObject.getString("Id"));
                        userPrefs.setNickname(jsonObject.getString("nickname"));
                        userPrefs.setLoginType(jsonObject.getString("login_type"));
                        userPrefs.setProfilePicture(jsonObject.getString("pp"));
                        emitRegistration();
                    }
                } catch (Exception ignored) {
                }
                return;
            } else if (cal.equals(callEventNames.getCalltwo())) {
                try {

                    JSONObject jsonObject = data.getJSONObject("data");
                    Dev_AppController.getInstance().retryCount = 0;

                    JSONObject jsonObjectconfig = jsonObject.getJSONObject("config_data");

                    userPrefs.setForceDownload(jsonObjectconfig.getString("force_download"));
                    userPrefs.setS3WebUrl(jsonObjectconfig.getString("s3_web_url"));

                    userPrefs.setGoogleRtcServerUrl(jsonObjectconfig.getString("GoogleRTC_server_url"));

                    userPrefs.setWebSocketUrl(jsonObjectconfig.getString("web_socket_url"));

                    userPrefs.setCertificateDownloadFlag(jsonObjectconfig.getString("certificate_download_flag"));
                    userPrefs.setCertificateDownloadPath(jsonObjectconfig.getString("certificate_download_path"));

                    RSchedulerClass.runOnUi(
                            data1 -> refreshConstData(data1)
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (cal.equals(callEventNames.getCallthree())) {

                // Without a connected web socket service no call is opened. The progress dialog
                // closes and a reconnect starts, so the user must tap a room again.
                if (Dev_AppController.getInstance().socketService == null || !Dev_AppController.getInstance().socketService.isConnected()) {
                    progressDialog.dismiss();
                    WebsocketConfigurations.getInstance().SocketConnect(this);
                    return;
                }

                CommonVariable.videocounter = 0;

                JSONObject jsonObject = data.getJSONObject("data");
                // Only replies for this device's socket id are acted on, and the call screen opens
                // on the UI thread.
                if (CommonVariable.SocketId.equals(jsonObject.getString("socketid"))) {
                    RSchedulerClass.runOnUi(
                            data1 -> openFaceToFaceCall(jsonObject, data1)
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the second event, whose reply is handled in call(). The payload {"en", "data":
     * {package, Id, app_name}} is encrypted as a string with the two CommonClass values before it
     * is emitted. It needs the user id that call() has just saved.
     */
    public void emitRegistration() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("package", "orange.stranger.videocall");
            jsonObject.put("Id", userPrefs.getUserId());
            jsonObject.put("app_name", getString(com.wang.avi.R.string.app_name));


            JSONObject mainObject = new JSONObject();
            mainObject.put("en", callEventNames.getCalltwo());
            mainObject.put("data", jsonObject);

            String encrypKey = AESCBC.encrypt(String.valueOf(mainObject), CommonClass.firstvaluee, CommonClass.Seconvaluuee);

            SocketConfiguration.getInstance().emitCallnn(encrypKey);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void removeCallService() {
        // Pairs with registerClient in CallService and is called from onDestroy.
        SocketConfiguration.getInstance().UnregisterClient(this);
    }

    /**
     * Sends the third event with this user's id as "from", encrypted the same way as registration.
     * The answer arrives in call() and leads to openFaceToFaceCall. An encryption or emit failure
     * is only logged, so the progress dialog stays until the user cancels it.
     */
    public final void sendCallPayload() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("from", userPrefs.getUserId());
            jsonObject.put("package", "orange.stranger.videocall");
            JSONObject object = new JSONObject();
            object.put("en", callEventNames.getCallthree());
            object.put("data", jsonObject);
            String encrypKey = "";
            try {
                encrypKey = AESCBC.encrypt(String.valueOf(object), CommonClass.firstvaluee, CommonClass.Seconvaluuee);
                SocketConfiguration.getInstance().emitCallnn(encrypKey);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } catch (Exception e2) {
            try {
                e2.printStackTrace();

            } catch (Exception e) {
                new NoInternetDialog.Builder(Dev_MainAct.this).build().show();

                Toast.makeText(Dev_MainAct.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        }
    }

    /**
     * Common path for the six call rooms. It first checks the network through ViewEffects and only
     * shows a toast if that fails. It then shows the progress dialog, checks again with
     * internetDetector, and either sends the call request or shows the no-internet toast and
     * dialog.
     */
    public void tryStartCall() {
        if (ViewEffects.isNetworkAvailable(Dev_MainAct.this)) {

            if (BasicAppController.ugcVideoCall.equalsIgnoreCase("on")) {

                SharedPreferences sharedPreferences = this.getSharedPreferences(
                        "Rules_Pref", Context.MODE_PRIVATE);
                // With UGC on, the rules dialog appears only the first time. The flag is saved
                // before the dialog is shown and whether or not the user confirms, so cancelling
                // it ends the tap without a call, and later taps skip straight to the request.
                boolean Rules_One_Time_Show = sharedPreferences.getBoolean("Rules_One_Time_Show", false);
                if (!Rules_One_Time_Show) {
                    final Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.sexuality_dialog);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Confirming repeats the normal request steps: progress dialog, internet
                    // check, then the call request.
                    dialog.findViewById(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            progressDialog.setMessage("Please Wait... or Try another room...");
                            // The user can back out of a pending request, but touches outside do
                            // not close it.
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();

                            if (!internetDetector.isConnectingToInternet()) {
                                progressDialog.dismiss();
                                Toast.makeText(Dev_MainAct.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                                new NoInternetDialog.Builder(Dev_MainAct.this).build().show();
                            } else {

                                emitCallRequest(Dev_MainAct.this);

                            }

                        }
                    });


                    SharedPreferences.Editor editor = this.getSharedPreferences("Rules_Pref", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("Rules_One_Time_Show", true);
                    editor.apply();

                    dialog.show();

                    return;
                }

                progressDialog.setMessage("Please Wait... or Try another room...");
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                if (!internetDetector.isConnectingToInternet()) {
                    progressDialog.dismiss();
                    Toast.makeText(Dev_MainAct.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                    new NoInternetDialog.Builder(Dev_MainAct.this).build().show();
                    return;
                }

                emitCallRequest(Dev_MainAct.this);
                return;
            }

            // Path for UGC off: the same steps as the confirmed path, without the rules dialog.
            progressDialog.setMessage("Please Wait... or Try another room...");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            if (!internetDetector.isConnectingToInternet()) {
                progressDialog.dismiss();
                Toast.makeText(Dev_MainAct.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                new NoInternetDialog.Builder(Dev_MainAct.this).build().show();
                return;
            }

            emitCallRequest(Dev_MainAct.this);


        } else {
            Toast.makeText(Dev_MainAct.this, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void GetChat(Socket chatInfo) {
        // A socket that is not connected is ignored, so retryCount keeps its value.
        if (chatInfo.connected()) {
            this.chatInfo = chatInfo;
            Dev_AppController.getInstance().retryCount = 0;
            Dev_AppController.getInstance().registerUser();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The online-count chains stop at their next tick.
        animationTicks = 5000;

        removeCallService();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set elsewhere when a call ends. The native ad is reloaded at the same time.
        if (realCallCutInterAdShow) {
            InterstitialAdManager.showInterstitial(Dev_MainAct.this, new AdCallback() {
                @Override
                public void onComplete() {
                    realCallCutInterAdShow = false;
                }
            });

            NativeAdManager.showAdRotating(Dev_MainAct.this, (ViewGroup) findViewById(R.id.nativeContainer));
        }

        // onresumm 1 asks for one socket reconnect on return. It is reset first so the next resume
        // does not connect again.
        if (CommonVariable.onresumm == 1) {
            CommonVariable.onresumm = 0;
            CallService();
        }

        CommonVariable.Strfakeopen = "faslee";

        // Each resume reloads the constants and asks the web socket to connect. WebSocketConnected
        // then saves the service that call() needs for the third event.
        WebSocketConstData.data(this);
        WebsocketConfigurations.getInstance().SocketConnect(this);


        // Stores this screen as the controller's current activity, so the controller can reach the
        // visible screen.
        Dev_AppController.getInstance().currentActivity2 = this;

    }
}
