/*
 * Application subclass that sets up process-wide state in onCreate. It stores itself as a static
 * instance, builds UserSession and AppPrefsEvent, starts the OneSignal and SdkInitializer setup,
 * subscribes to a Firebase Messaging topic and creates a notification channel. getSocket and
 * registerUser reach that state through getInstance, so they only work after onCreate has run.
 * registerUser sends an AES-encrypted JSON description of the device and user through
 * SocketConfiguration, and onTerminate closes that connection.
 */
package com.lorberia.globalvideocall.Application;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import basic.simple.code.BasicAppController;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;
import com.lorberia.globalvideocall.SocaketCall.AESCBC;
import com.lorberia.globalvideocall.SocaketCall.AppPrefsEvent;
import com.lorberia.globalvideocall.SocaketCall.SocketConfiguration;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;
import com.onesignal.OneSignal;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONObject;

import unnamed.SdkInitializer;
import unnamed.UserSession;

public class Dev_AppController extends BasicAppController {
    /**
     * Null until onCreate assigns it, so any static caller such as getSocket fails if it runs
     * before the Application is created.
     */
    public static Dev_AppController instance;


    /**
     * One client for the whole process, created on first use by getSocket and then reused.
     */
    public static Socket socket;
    public UserSession userSession;
    public AppPrefsEvent prefsEvent;
    public SocketService socketService;
    public int retryCount = 0;
    public boolean isCallActive = false;
    public Activity currentActivity2;
    public int videoHeight = 720;
    public boolean isMuted = false;

    /**
     * Builds the client from userSession's server URL on the first call and returns the same
     * object afterwards. If the URL does not parse, the stack trace is printed and null is
     * returned. The field stays null, so the next call tries again.
     */
    public static Socket getSocket() {

        if (socket == null) {
            try {
                socket = IO.socket(Dev_AppController.getInstance().userSession.getServerUrl());

            } catch (URISyntaxException e) {
                e.printStackTrace();

            }
        }
        return socket;
    }

    public static synchronized Dev_AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so code that reaches the app through getInstance during
        // that setup already gets this object.
        instance = this;
        userSession = new UserSession(this);
        prefsEvent = new AppPrefsEvent(this);
        IntentFilter intent = new IntentFilter();
        intent.addAction("android.intent.action.INTERNET_LOST");
        initSdks();


        SdkInitializer.initialize(this);


        // The subscription finishes asynchronously, and its returned task is not observed, so a
        // failure here goes unnoticed.
        FirebaseMessaging.getInstance().subscribeToTopic("firebase_topic");
        initNotifications();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Closes the shared connection held by SocketConfiguration. Android calls onTerminate only
        // in emulated environments, so on a device the process can end without this line running.
        SocketConfiguration.getInstance().DisconnectScoket();


    }

    public void attachContext(Context context) {
    }

    /**
     * Builds a payload from the device's Android ID, the app name and version, and the name,
     * picture and social id stored in userSession. It nests the payload under data, next to
     * prefsEvent's en value, then encrypts the whole JSON string with AESCBC and emits it through
     * SocketConfiguration. Any exception from JSON building or encryption is printed, and nothing
     * is sent.
     */
    public void registerUser() {
        try {
            String deviceID = Settings.Secure.getString(this.getContentResolver(), "android_id");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DeviceId", deviceID);
            jsonObject.put("app_name", getString(com.wang.avi.R.string.app_name));
            jsonObject.put("package", "orange.stranger.videocall");
            jsonObject.put("version", "" + userSession.getAppVersion());
            jsonObject.put("d_type", "Android");
            jsonObject.put("kurento", "google1");
            jsonObject.put("user_name", userSession.getUserName());
            jsonObject.put("pp", userSession.getProfilePicture());
            jsonObject.put("login_type", "NoLogin");
            jsonObject.put("social_unique_id", userSession.getSocialUniqueId());
            jsonObject.put("phone_no", "");
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("en", prefsEvent.getCallonee());
            jsonObject1.put("data", jsonObject);
            String registerUser = AESCBC.encrypt(String.valueOf(jsonObject1), CommonClass.firstvaluee, CommonClass.Seconvaluuee);
            String logMessage = "RegisterUser: " + registerUser;
            SocketConfiguration.getInstance().emitCallnn(registerUser);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void createNotificationChannel2() {

        // Notification channels exist only from API 26, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "Sample VPN";

            String description = "VPN notification";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // Creating a channel whose id already exists only updates its name and description, so
            // running this on every launch does not make duplicates.
            NotificationChannel channel = new NotificationChannel("vpn", name, importance);

            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);
        }

    }

    public void initNotifications() {
        createNotificationChannel2();
    }


    public void initSdks() {
        // The first argument sets OneSignal's logcat level to verbose. The second turns off its
        // on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_APP_ID");
    }
}
