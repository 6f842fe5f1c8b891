/*
 * Main screen of the app: it wires 14 tiles, loads a video list from the network, asks for camera
 * permission and shows ads. Tiles 1 to 6 set the static ViewEffects.isVideoCall flag and go
 * through checkRulesAndStart to startVideoCall, which opens a call screen only once the static
 * videoList holds data. Tiles 7 to 14 open Dev_CommonAdvice with a counter extra. onCreate
 * inflates the layout, runs init, and may show an interstitial before the permission check. It
 * also bumps a visit counter and starts loadVideoList. Six TextViews show random "Online" numbers
 * that refresh every second until onDestroy sets updateTicks to 5000.
 */
package com.lorberia.globalvideocall.RealVideos;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import basic.simple.code.BasicAppController;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.ExtraUtils.InternetDetector;
import com.lorberia.globalvideocall.RealVideos.model.Videos;
import com.lorberia.globalvideocall.Ui.Dev_CommonAdvice;
import com.lorberia.globalvideocall.Ui.Dev_SettingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import orange.stranger.videocall.R;

import unnamed.DataHelper;
import unnamed.InterstitialAdManager;
import unnamed.ViewEffects;
import unnamed.NativeAdManager;
import unnamed.AdCallback;
import unnamed.NoInternetDialog;
import unnamed.BaseActivity;
import unnamed.VolleySingleton;

public class RealCallMainActivity extends BaseActivity {

    /**
     * Public and static, so other classes can read it. loadVideoList clears and refills it, and
     * startVideoCall refuses to continue while it is empty.
     */
    public static List<Videos.VideoData> videoList = new ArrayList<>();
    /**
     * Receives the video and thumbnail base URLs from each loaded response.
     */
    public static Videos videos = new Videos();
    /**
     * Set to the length of the latest data array before the list is filled from it.
     */
    public static int videoCount = 0;
    /**
     * When true, the next onResume clears it and then shows an interstitial and a fresh native ad.
     */
    public static boolean adReloadPending = false;
    /**
     * Parsed once, during class initialization. A non-numeric string from BasicAppController
     * throws there, and the class then fails to initialize.
     */
    public static int shortsVideoCount = Integer.parseInt(BasicAppController.shortsVideoCount);
    public static int shortsAdPosition = Integer.parseInt(BasicAppController.shortsAdPosition);

    static {
        // Runs in the static initializer, so the native library must load before any member of
        // this class can be used.
        System.loadLibrary("conference-video");
    }

    public TextView onlineCount1;
    public TextView onlineCount2;
    public TextView onlineCount3;
    public TextView onlineCount4;
    public TextView onlineCount5;
    public TextView onlineCount6;
    public Intent commonAdviceIntent;
    public RelativeLayout layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10, layout11, layout12, layout13, layout14;
    public ImageView purchaseIcon1, purchaseIcon2, purchaseIcon3, purchaseIcon4;
    public ImageView settingButton;
    public boolean rulesChecked = false;
    /**
     * Works as a stop flag for the online-count chains, because only the value 5000, set in
     * onDestroy, ends them.
     */
    public int updateTicks = 0;
    /**
     * One Random instance serves all six online-count chains.
     */
    public Random random = new Random();
    public InternetDetector internetDetector;
    public DataHelper dataHelper;
    public Activity activity;
    /**
     * Set true when the permission is already granted, and updated from onRequestPermissionsResult
     * for request code 123.
     */
    public boolean cameraPermissionGranted;

    /**
     * Shows the same generic retry toast for every Volley failure, whatever the error.
     */
    private void showErrorToast(VolleyError error) {
        String msg = "onError: " + error.getMessage();
        Toast.makeText(this, "Please try again!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes every activity in this task, then ends the process with status 1.
     */
    private void exitApp(View view) {
        finishAffinity();
        System.exit(1);
    }

    /**
     * Follows one of three paths. If the permission is already granted, it sets the flag. If
     * Android says a rationale should be shown, a dialog explains first and only its OK button
     * sends the request. Otherwise it sends the request at once. Code 123 is the value
     * onRequestPermissionsResult matches.
     */
    public void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setMessage("Camera permission is required to do the task.");
                alert.setTitle("Please grant this permission!");
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.CAMERA
                        }, 123);
                    }
                });
                // Cancel only dismisses the dialog, so cameraPermissionGranted keeps its earlier
                // value.
                alert.setNeutralButton("Cancel", null);
                AlertDialog dialog = alert.create();
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.CAMERA
                }, 123);
            }
        }
    }

    public final void checkCameraPermission() {
        // Runtime permissions exist only from Android M. On older versions nothing happens and the
        // flag stays at its default of false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraPermission();
        }
    }

    /**
     * Must run after setContentView, because every findViewById here depends on the inflated
     * layout. A missing id leaves its field null, and the first setOnClickListener on it throws.
     */
    public void init() {
        // Keeps this instance as an Activity for the permission calls and the rationale dialog.
        activity = this;
        dataHelper = new DataHelper(this);

        settingButton = findViewById(R.id.setting);
        this.onlineCount1 = (TextView) findViewById(R.id.tv_online1);
        this.onlineCount2 = (TextView) findViewById(R.id.tv_online2);
        this.onlineCount3 = (TextView) findViewById(R.id.tv_online3);
        this.onlineCount4 = (TextView) findViewById(R.id.tv_online4);
        this.onlineCount5 = (TextView) findViewById(R.id.tv_online5);
        this.onlineCount6 = (TextView) findViewById(R.id.tv_online6);
        this.purchaseIcon1 = (ImageView) findViewById(R.id.img_purchase1);
        this.purchaseIcon2 = (ImageView) findViewById(R.id.img_purchase2);
        this.purchaseIcon3 = (ImageView) findViewById(R.id.img_purchase3);
        this.purchaseIcon4 = (ImageView) findViewById(R.id.img_purchase4);
        this.layout1 = (RelativeLayout) findViewById(R.id.rl_1);
        this.layout2 = (RelativeLayout) findViewById(R.id.rl_2);
        this.layout3 = (RelativeLayout) findViewById(R.id.rl_3);
        this.layout4 = (RelativeLayout) findViewById(R.id.rl_4);
        this.layout5 = (RelativeLayout) findViewById(R.id.rl_5);
        this.layout6 = (RelativeLayout) findViewById(R.id.rl_6);
        this.layout7 = (RelativeLayout) findViewById(R.id.rl_7);
        this.layout8 = (RelativeLayout) findViewById(R.id.rl_8);
        this.layout9 = (RelativeLayout) findViewById(R.id.rl_9);
        this.layout10 = (RelativeLayout) findViewById(R.id.rl_10);
        this.layout11 = (RelativeLayout) findViewById(R.id.rl_11);
        this.layout12 = (RelativeLayout) findViewById(R.id.rl_12);
        this.layout13 = (RelativeLayout) findViewById(R.id.rl_13);
        this.layout14 = (RelativeLayout) findViewById(R.id.rl_14);

        // All 14 tiles get the same ViewEffects animation.
        ViewEffects.animateView(layout1);
        ViewEffects.animateView(layout2);
        ViewEffects.animateView(layout3);
        ViewEffects.animateView(layout4);
        ViewEffects.animateView(layout5);
        ViewEffects.animateView(layout6);
        ViewEffects.animateView(layout7);
        ViewEffects.animateView(layout8);
        ViewEffects.animateView(layout9);
        ViewEffects.animateView(layout10);
        ViewEffects.animateView(layout11);
        ViewEffects.animateView(layout12);
        ViewEffects.animateView(layout13);
        ViewEffects.animateView(layout14);


        // Layouts 1 to 3 set isVideoCall to true before starting. Layouts 4 to 6 set it to
        // false. This static flag is read elsewhere.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = true;
                checkRulesAndStart();
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = true;
                checkRulesAndStart();
            }
        });
        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = true;
                checkRulesAndStart();
            }
        });



        layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = false;
                checkRulesAndStart();
            }
        });
        layout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = false;
                checkRulesAndStart();
            }
        });
        layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewEffects.isVideoCall = false;
                checkRulesAndStart();
            }
        });


        // Tiles 7 to 14 share one pattern: each reuses the commonAdviceIntent field and passes
        // counter 1 through 8. For example, tile 10 sends counter 4.
        layout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 1);
                startActivity(commonAdviceIntent);
            }
        });
        layout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 2);
                startActivity(commonAdviceIntent);
            }
        });
        layout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 3);
                startActivity(commonAdviceIntent);
            }
        });
        layout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 4);
                startActivity(commonAdviceIntent);
            }
        });
        layout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 5);
                startActivity(commonAdviceIntent);
            }
        });
        layout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 6);
                startActivity(commonAdviceIntent);
            }
        });
        layout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 7);
                startActivity(commonAdviceIntent);
            }
        });
        layout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonAdviceIntent = new Intent(RealCallMainActivity.this, Dev_CommonAdvice.class);
                commonAdviceIntent.putExtra("counter", 8);
                startActivity(commonAdviceIntent);
            }
        });


        // Starts six independent chains. Because nextInt excludes its bound, the first and fourth
        // show 0 to 9998 and the others 0 to 998.
        updateOnlineCount(onlineCount1, 0, 9999);
        updateOnlineCount(onlineCount2, 0, 999);
        updateOnlineCount(onlineCount3, 0, 999);
        updateOnlineCount(onlineCount4, 0, 9999);
        updateOnlineCount(onlineCount5, 0, 999);
        updateOnlineCount(onlineCount6, 0, 999);


        // Opens the settings screen and leaves this activity on the back stack.
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RealCallMainActivity.this, Dev_SettingActivity.class));
            }
        });


    }

    /**
     * Request codes 1000 and 2000 both lead back into checkRulesAndStart when the result is
     * RESULT_OK. Since && binds tighter than ||, each code is paired with its own result check.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK || (requestCode == 2000 && resultCode == Activity.RESULT_OK)) {
            checkRulesAndStart();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen itself. It shows the exit sheet, whose button ends the
        // whole app.
        showExitDialog(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_real_call);

        Window window = this.getWindow();
        // Clears translucent status and lets the window draw the system bar background, which
        // setStatusBarColor needs to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_theme_bg));

        // init runs after setContentView so that its view lookups find the layout.
        init();
        // Created after init but used only when the rules dialog's confirm button is tapped.
        internetDetector = new InternetDetector(this);
        // Any exception from the ad or permission calls is printed and skipped, so the rest of
        // onCreate still runs.
        try {
            // When the show extra is true, the camera check waits for the interstitial callback's
            // onComplete; otherwise it runs at once.
            if (getIntent().getBooleanExtra("show", false)) {
                InterstitialAdManager.showInterstitialWithCounter(this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        checkCameraPermission();
                    }
                });
            } else {
                checkCameraPermission();
            }
            NativeAdManager.showAdRotating(RealCallMainActivity.this, findViewById(R.id.nativeContainer));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts each creation of this activity in the VISITER_COUNT preferences. On first launch
        // it reads 0 and stores 1.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        String str = "main before inc: " + sp.getInt("visiter_count", 0);
        edit.putInt("visiter_count", sp.getInt("visiter_count", 0) + 1);
        edit.apply();
        String str2 = "main after inc: " + sp.getInt("visiter_count", 0);
        // The image is shown only when customAdStatus equals on, ignoring case, but its click
        // listener is set either way.
        if (BasicAppController.customAdStatus.equalsIgnoreCase("on")) {
            this.findViewById(R.id.iv_ipl_sikko).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(R.id.iv_ipl_sikko).setVisibility(View.GONE);
        }
        this.findViewById(R.id.iv_ipl_sikko).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasicAppController.openUrlInBrowser(RealCallMainActivity.this);
            }
        });


        // Fetches the list on every creation, asynchronously. A call tile tapped before the
        // response arrives finds the list empty and gets the restart toasts.
        loadVideoList();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 123 is handled. The flag becomes true only when a first result exists
        // and is granted, so a cancelled request with empty results counts as denied.
        switch (requestCode) {
            case 123: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    cameraPermissionGranted = true;
                } else {
                    cameraPermissionGranted = false;
                }
                return;
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // The online-count chains stop at their next tick.
        updateTicks = 5000;
    }

    public void onResume() {
        super.onResume();
        // Cleared before the ads are shown, so one pending flag triggers exactly one reload.
        if (adReloadPending) {
            adReloadPending = false;
            InterstitialAdManager.showDefaultInterstitial(RealCallMainActivity.this);
            NativeAdManager.showAdRotating(this, findViewById(R.id.nativeContainer));
        }
    }

    /**
     * Sends a GET to videosDataUrl through the app's Volley queue, and the listener runs on the
     * main thread. The response must hold base_url_videos, base_url_thumbs and a data array of
     * objects, each with thumb_name and video_name.
     */
    public final void loadVideoList() {
        VolleySingleton.getInstance(this).add(new JsonObjectRequest(Request.Method.GET, BasicAppController.videosDataUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String myVersion = "onResponse: " + response;
                        try {
                            // The base URLs are stored before the array is parsed, so a failure
                            // partway through leaves the new URLs beside a partly filled list.
                            videos.setBaseUrlVideo(response.getString("base_url_videos"));
                            videos.setBaseUrlThumb(response.getString("base_url_thumbs"));
                            String tems = "onResponse: 000 " + response.getJSONArray("data").length();
                            // videoCount and videoList hold the latest response only.
                            videoCount = response.getJSONArray("data").length();
                            videoList.clear();
                            for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                                JSONObject jsonObject = response.getJSONArray("data").optJSONObject(i);
                                Videos.VideoData videoData = new Videos.VideoData();
                                // Each entry needs both keys. A missing key throws JSONException,
                                // which stops the loop and keeps the entries added so far.
                                videoData.setThumbName(jsonObject.getString("thumb_name"));
                                videoData.setVideoName(jsonObject.getString("video_name"));
                                videoList.add(videoData);
                            }
                            String size = "onResponse: " + videoList.size();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            Toast.makeText(RealCallMainActivity.this, "Please try again!", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> showErrorToast(error)
        ));
    }

    /**
     * Schedules one update after 1000 ms. Each run schedules the next before setting the text, so
     * the chain continues until updateTicks equals 5000, which onDestroy sets.
     */
    @SuppressLint("SetTextI18n")
    public void updateOnlineCount(final TextView textView, int tempMin, int tempMax) {
        // A Handler built with no Looper binds to the current thread's Looper, here the main
        // thread, so the text updates happen on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // For example, with 0 and 999, nextInt(999) yields 0 to 998, so the text runs from
                // Online : 0 to Online : 998. tempMax must exceed tempMin, or nextInt throws.
                String str = "" + (tempMin + random.nextInt(tempMax - tempMin));
                if (!(RealCallMainActivity.this.updateTicks == 5000)) {
                    updateOnlineCount(textView, tempMin, tempMax);
                }
                textView.setText("Online : " + str);
            }

        }, 1000);
    }

    /**
     * Checks the network first. On the very first call it shows the rules dialog and saves the
     * shown flag at once, before any confirm, so every later call goes straight to startVideoCall
     * even if that dialog was dismissed.
     */
    public void checkRulesAndStart() {
        if (ViewEffects.isNetworkAvailable(this)) {
            SharedPreferences pref = getSharedPreferences("Rules_Pref", MODE_PRIVATE);
            boolean one_time_rules_show = pref.getBoolean("Rules_One_Time_Show", false);
            if (!one_time_rules_show) {
                SharedPreferences.Editor editor = pref.edit();
                final Dialog dialog = new Dialog(RealCallMainActivity.this);
                dialog.setContentView(R.layout.sexuality_dialog);
                // Because the dialog is cancelable, dismissing it without confirming starts
                // nothing, although the shown flag is already saved.
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.findViewById(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Connectivity is checked again at confirm time, this time through
                        // InternetDetector.
                        if (!internetDetector.isConnectingToInternet()) {

                            Toast.makeText(RealCallMainActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                            new NoInternetDialog.Builder(RealCallMainActivity.this).build().show();

                        } else {
                            startVideoCall();
                        }


                    }
                });

                editor.putBoolean("Rules_One_Time_Show", true);
                editor.apply();

                dialog.show();

            } else {
                startVideoCall();
            }
        } else {
            Toast.makeText(this, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    public final void startVideoCall() {
        // Stops when no list has loaded yet or the first entry is null, and shows two long toasts
        // one after the other.
        if (videoList == null || videoList.isEmpty() || videoList.get(0) == null) {
            Toast.makeText(this, "There is some problem!", Toast.LENGTH_LONG).show();
            Toast.makeText(this, "Please restart the app.", Toast.LENGTH_LONG).show();
        } else {
            // connectDummyVc "off" opens SearchingFailActivity. Otherwise, openRandomVcOrShorts
            // "on" picks VideoCallActivity or VideoCallShortsActivity with equal odds. Any other
            // value opens VideoCallActivity.
            Intent intent = BasicAppController.connectDummyVc.equalsIgnoreCase("off") ? new Intent(this, SearchingFailActivity.class) : BasicAppController.openRandomVcOrShorts.equalsIgnoreCase("on") ? new Random().nextBoolean() ? new Intent(this, VideoCallActivity.class) : new Intent(this, VideoCallShortsActivity.class) : new Intent(this, VideoCallActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the bottom sheet before looking up its views for the animation, the exit button and
     * the nativeContainerExit ad slot. The exit button leads to exitApp.
     */
    public void showExitDialog(Context context) {
        BottomSheetDialog exitDialog = new BottomSheetDialog(context);
        exitDialog.setContentView(R.layout.layout_exit_dialog);
        TextView tv_exit = exitDialog.findViewById(R.id.tv_exit);
        exitDialog.show();
        ViewEffects.animateView(tv_exit);
        if (tv_exit != null) {
            tv_exit.setOnClickListener(view -> exitApp(view));
        }
        NativeAdManager.showAdRotating(RealCallMainActivity.this, exitDialog.findViewById(R.id.nativeContainerExit));
    }

}
