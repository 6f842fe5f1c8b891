/*
 * Runs the launch screen: it starts the SDKs, prepares native-derived values off the UI thread,
 * and then drives two independent network chains. When InitTask finishes, fetchEncryptionKeys
 * runs, followed by fetchAppConfig, which decrypts endpoint URLs into AppPrefsEvent using keys
 * held in CommonClass. Separately, the in-app update check leads to fetchRemoteConfig when no
 * flexible update is started, when the check fails, or when the update flow returns cancelled or
 * OK. ConfigResponseListener then fills the shared ad settings. Failure paths copy the blocked_*
 * fallback settings into place and wait up to 12 seconds for an ad before PrivacyPolicyActivity
 * replaces this screen, and install referrer results are reported once per install to the Realtime
 * Database.
 */
package com.lorberia.globalvideocall.Ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import basic.simple.code.BasicAppController;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lorberia.globalvideocall.Application.Dev_AppController;
import com.lorberia.globalvideocall.ExtraActivity.PrivacyPolicyActivity;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;
import com.lorberia.globalvideocall.ExtraUtils.InternetDetector;
import com.lorberia.globalvideocall.SocaketCall.AESCBC;
import com.lorberia.globalvideocall.SocaketCall.AppPrefsEvent;
import com.lorberia.globalvideocall.firebaseModel.ResponseOK;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import orange.stranger.videocall.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCallback;
import unnamed.AppInit;
import unnamed.AppOpenManager;
import unnamed.AuthStore;
import unnamed.BaseActivity;
import unnamed.DialogHelper;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialManager;
import unnamed.RemoteHelper;
import unnamed.SessionHelper;
import unnamed.UrlProvider;
import unnamed.ViewEffects;
import unnamed.VolleySingleton;

public class Splash extends BaseActivity {

    public InternetDetector connectionDetector;
    public SessionHelper sessionHelper;
    public RemoteHelper remoteHelper;
    public UrlProvider urlProvider;
    public AppPrefsEvent pref;
    public String requestBody;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installListener;
    public InstallReferrerClient referrerClient;

    /**
     * These native methods are bound to the library loaded in the static block.
     * InitTask.onPreExecute reads them before any AuthStore call uses their results.
     */
    public native int[] returnUser(int j, int k);

    public native int[] returnUseree(int j, int k);

    public native int[] returnfibo(int j, String str, int k);

    public native int IncValue();

    public native int PlusValue();

    public native int MultiValue();

    public native int decCode();

    public native String DescMode(String str);

    static

    {

        // Runs once when the class is first loaded, before onCreate, so that the native methods
        // resolve. If the library can't be loaded, the class fails to initialize.
        System.loadLibrary("conference-video");
    }

    /**
     * Records this activity as the app's current one so that DialogHelper can show its dialog on
     * it. InitTask is then started only when InternetDetector reports a connection.
     */
    public void init() {

        Dev_AppController.getInstance().currentActivity2 = this;
        connectionDetector = new InternetDetector(Splash.this); // InternetDetector is a class [ network/wifi/internet connection detector ]
        if (connectionDetector.isConnectingToInternet()) {
            new InitTask().execute();
        } else {
            // Without a connection no InitTask runs, so the encryption key and endpoint config
            // requests are never sent from here. A failure to show the dialog is only logged.
            try {
                new DialogHelper.Builder(Dev_AppController.getInstance().currentActivity2)
                        .create()
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Carries native-derived values from onPreExecute on the UI thread to doInBackground on a
     * worker thread. AsyncTask runs these in that order, so the fields are filled before they are
     * read.
     */
    public class InitTask extends AsyncTask<Void, Integer, String> {
        public int multiValue;
        public int plusValue;
        public String fiboResult;
        public String userResult;
        public String usereeResult;
        public int decCode1;
        public int incValue1;
        public int decCode2;
        public int incValue2;


        /**
         * Performs six AuthStore writes, each in its own try block so that one failure still lets
         * the rest run. Storage keys are built by appending a number to "authentication"; for
         * example, a multiValue of 7 gives "authentication7". The first three calls use multiValue
         * and the first inc/dec pair, and the fourth uses plusValue and the second pair. The
         * return value is always null.
         */
        @Override
        public String doInBackground(Void... params) {
            try {
                AuthStore.storeFibo(fiboResult, ("authentication" + multiValue), DescMode("orange.stranger.videocall"), getApplicationContext(), incValue1, decCode1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.storeUser(userResult, ("authentication" + multiValue), DescMode("orange.stranger.videocall"), getApplicationContext(), incValue1, decCode1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.storeUseree(usereeResult, ("authentication" + multiValue), DescMode("orange.stranger.videocall"), getApplicationContext(), incValue1, decCode1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.storeUserAlt(userResult, ("authentication" + plusValue), DescMode("orange.stranger.videocall"), getApplicationContext(), incValue2, decCode2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStore.storeFiboPlain(fiboResult, ("authentication" + DescMode("orange.stranger.videocall")), getApplicationContext(), incValue1, decCode1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Here the numbers are appended as text to the DescMode result, so an incValue2 of
                // 4 and a decCode2 of 12 append "412", not 16.
                AuthStore.storeUserPlain(userResult, ("authentication"), (DescMode("orange.stranger.videocall") + incValue2 + decCode2), getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread only after every store above has been attempted, so the key
         * request goes out once those writes are done.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // The keys' answer fetches the app config, which is decrypted with those keys.
            fetchEncryptionKeys();
        }

        /**
         * Runs on the UI thread before doInBackground. It calls the native methods there and
         * caches their results in fields.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            incValue1 = IncValue();
            decCode1 = decCode();
            int[] fibo = returnfibo(incValue1, "orange.stranger.videocall", decCode1);
            // IncValue and decCode are called a second time, and this second pair is kept apart
            // from the first pair used for the fibo array.
            incValue2 = IncValue();
            decCode2 = decCode();
            multiValue = MultiValue();
            plusValue = PlusValue();
            int[] user = returnUser(incValue2, decCode2);
            int[] useree = returnUseree(incValue2, decCode2);
            // Arrays.toString gives text such as "[1, 2, 3]", "[]" for an empty array and "null"
            // for a null one; that text is what AuthStore receives.
            fiboResult = Arrays.toString(fibo);
            userResult = Arrays.toString(user);
            usereeResult = Arrays.toString(useree);
        }
    }



    /**
     * Window features must be requested before setContentView. The helpers, including urlProvider
     * and pref, are created before init() because the request chain it starts reads them when its
     * responses arrive.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The application ID is set before sdkInitialize so that the SDK starts with it.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AppInit.initialize(this);

        // Firebase
        FirebaseAnalytics.getInstance(this);

        // Initialize URL provider and helpers
        urlProvider = new UrlProvider(this);
        sessionHelper = new SessionHelper(this);
        remoteHelper = new RemoteHelper(this);
        pref = new AppPrefsEvent(Splash.this);

        // Reset each time this screen is created.
        ViewEffects.lastScreen = "";


        // The listener is registered before requestAppUpdate runs, so that download and install
        // states from a flexible update reach onInstallStateChanged.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        // Create a listener to track request state updates.
        installListener = state -> onInstallStateChanged(state);

        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(installListener);

        // init() runs regardless of the check below and uses InternetDetector's own test; the two
        // connectivity checks are separate.
        init();


        // The update check and referrer lookup start only when online; the update check is what
        // eventually leads to fetchRemoteConfig.
        if (ViewEffects.isNetworkAvailable(this)) {

            requestAppUpdate();
            checkInstallReferrer();
        } else {
            // In the offline branch, the shared snackbar layout is given new text and colour for a
            // missing connection. No update check, remote config fetch or referrer lookup starts
            // here.
            try {
                Animation animationBottomToTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                Animation animationTopToBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                TextView restart = findViewById(R.id.restart);
                TextView textView1 = findViewById(R.id.textView1);
                restart.setText("SETTINGS");
                textView1.setText("No active internet/wifi connection!");
                CoordinatorLayout customSnackbar = findViewById(R.id.customSnackbar);
                CardView cardView = findViewById(R.id.cardView);
                ImageView imageView = findViewById(R.id.imageView);
                cardView.setCardBackgroundColor(getColor(R.color.snackbar_bg));
                imageView.setImageResource(R.drawable.ic_no_wifi_black);
                customSnackbar.setVisibility(View.VISIBLE);
                customSnackbar.setAnimation(animationTopToBottom);
                // The button opens the system Wi-Fi settings and then slides the bar out of view.
                restart.setOnClickListener(v -> {
                    // Handle the no Wi-Fi notification here
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                    customSnackbar.startAnimation(animationBottomToTop);
                    customSnackbar.setVisibility(View.GONE);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Called with the update info from Play. A downloaded update shows the restart bar, and only
     * the last branch fetches the config directly; after startUpdateFlow, the fetch waits for
     * onActivityResult.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        // 2 = update available, 0 = flexible update type
        if (appUpdateInfo.updateAvailability() == 2
                && appUpdateInfo.isUpdateTypeAllowed(0)) {
            startUpdateFlow(appUpdateInfo);
        } else if (appUpdateInfo.installStatus() == 11) { // downloaded
            showUpdateRestartSnackbar();
        } else {
            fetchRemoteConfig();
        }
    }



            /**
             * Launches the flexible update flow with request code 123, the code that
             * onActivityResult checks. If sending the intent fails, the error is only logged and
             * this method starts no config fetch.
             */
            public final void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            0, // flexible update type
                            this,
                            123
                    );
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }

            /**
             * Receives every state reported to installListener. An installed update removes the
             * listener through completeFlexibleUpdate; other states cause no action here.
             */
            private void onInstallStateChanged(InstallState state) {
                // 11 = downloaded, 4 = installed
                if (state.installStatus() == 11) {
                    showUpdateRestartSnackbar();
                } else if (state.installStatus() == 4) {
                    completeFlexibleUpdate();
                } else {
                    String tag = "InstallStateUpdatedListener: state: " + state.installStatus();
                }
            }

    /**
     * Sends a GET with no body to the address returned by the native getNativeKey1, queued on the
     * shared VolleySingleton. The response goes to ConfigResponseListener, and any network or
     * parse failure goes to onRequestError.
     */
    public final void fetchRemoteConfig() {
        RequestQueue volleyQueue = VolleySingleton.getInstance(this);
        String my_ip = getNativeKey1();
        String tag = "GetData: " + my_ip;
        // method 0 = GET
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, my_ip, null, new ConfigResponseListener(this), this::onRequestError);
        volleyQueue.add(request);
    }

    /**
     * Same recovery as a JSONException inside ConfigResponseListener: fallback values plus the 12
     * second ad wait. This toast ends with two exclamation marks and the other with one.
     */
    private void onRequestError(VolleyError error) {
        restoreBlockedConfigAndWait();
        Toast.makeText(this, "Please try again!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The referrer client is kept in a field because the listener below reads it and closes it.
     * The callback runs asynchronously once the connection attempt finishes.
     */
    public void checkInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    // OK first increments the shared OK counter, then reads the referrer. A null
                    // details object closes the connection and leaves the switch early.
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        incrementOkCount();
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            if (response == null) {
                                referrerClient.endConnection();
                                break;
                            }
                            // Parts are read by position, not by key. Each of the first two
                            // &-separated parts is expected to be key=value. For example,
                            // "utm_source=a&utm_medium=cpc" gives utmSource "a" and utmMedium
                            // "cpc", and "utm_source=&utm_medium=" gives two empty values.
                            String referrerUrl = response.getInstallReferrer();
                            String utmSource = "";
                            String utmMedium = "";
                            String[] split = referrerUrl.split("&");
                            if (split.length >= 1) {
                                utmSource = split[0].split("=", -1)[1];
                            }
                            if (split.length >= 2) {
                                utmMedium = split[1].split("=", -1)[1];
                            }
                            String tag = "utmSource: " + utmSource;
                            tag = "utmMedium: " + utmMedium;
                            tag = "referrerUrl: " + referrerUrl;
                            // The comparison ignores case, so "CPC" also counts. The whole
                            // referrer string, not just the two parsed values, is saved under the
                            // chosen node.
                            if (utmMedium.equalsIgnoreCase("cpc")) {
                                saveReferrerUser("cpc_links", referrerUrl);
                            } else {
                                saveReferrerUser("non_cpc_links", referrerUrl);
                            }
                        } catch (RemoteException e) {
                        }
                        // Reached after a save attempt or a caught RemoteException; either way the
                        // connection is closed.
                        referrerClient.endConnection();
                        break;
                    // The other two handled codes only increment their own counter and close the
                    // connection. A code not listed here matches no case and the switch does
                    // nothing.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        incrementFeatureNotSupportedCount();
                        referrerClient.endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        incrementServiceUnavailableCount();
                        referrerClient.endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    /**
     * Writes one record per device under the node named by refer_url, keyed by the device's
     * ANDROID_ID. A local flag in the RDB_USER_CREATED preferences stops later launches from
     * reading the database again.
     */
    public void saveReferrerUser(final String refer_url, final String refer_data) {

        SharedPreferences sharedPreferences = getSharedPreferences("RDB_USER_CREATED", Context.MODE_PRIVATE);
        boolean is_rdb_user_created = sharedPreferences.getBoolean("rdb_user_created", false);
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        String tag = "is_rdb_user_created value : " + is_rdb_user_created;

        if (!is_rdb_user_created) {

            // A single read checks whether this device already has a record, so an existing record
            // is never overwritten.
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child(refer_url).child(android_id);
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (!snapshot.exists()) {

                        // The timestamp uses the device's default time zone, in month-day-year
                        // order with 24-hour time.
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
                        String formattedDate = df.format(c.getTime());

                        DatabaseReference gc = FirebaseDatabase.getInstance().getReference(refer_url);
                        ResponseOK refer_user = new ResponseOK(android_id, refer_data, formattedDate);
                        gc.child(android_id).setValue(refer_user);
                    }

                    // The flag is set whether the record was just written or already existed, so
                    // the check happens once per install. It is set without waiting for setValue
                    // to finish.
                    SharedPreferences.Editor editor = getSharedPreferences("RDB_USER_CREATED", MODE_PRIVATE).edit();
                    editor.putBoolean("rdb_user_created", true);
                    editor.apply();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    throw error.toException();
                }
            });
        }
    }


    /**
     * Adds one to a shared counter at most once per install, guarded by its own preferences flag.
     * The counter is stored as a string; for example, "41" is read, parsed to 41 and written back
     * as "42".
     */
    public void incrementFeatureNotSupportedCount() {

        SharedPreferences sharedPreferences = getSharedPreferences("SP_INCREMENT_FEATURE_NOT_SUPPORTED_COUNT", Context.MODE_PRIVATE);
        boolean is_rdb_user_created = sharedPreferences.getBoolean("sp_increment_feature_not_supported_count", false);

        String tag = "is_rdb_user_created value : " + is_rdb_user_created;

        if (!is_rdb_user_created) {

            DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("Feature_Not_Supported_Count");
            ref.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // If the node is missing, nothing happens: no counter is created and the flag
                    // stays false, so the next launch tries again.
                    if (snapshot.exists()) {
                        ValueEventListener fetchCount = new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String count = snapshot.getValue(String.class);
                                String tag = "Count: " + count;
                                int increment = Integer.parseInt(count) + 1;
                                String incremented = "" + increment;
                                tag = "Incremented C: " + incremented;
                                ref.setValue(incremented);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                throw error.toException();
                            }
                        };
                        // A second single read of the same node fetches the current value for the
                        // increment. The flag below is set right after this listener is attached,
                        // not after the write completes.
                        ref.addListenerForSingleValueEvent(fetchCount);

                        SharedPreferences.Editor editor = getSharedPreferences("SP_INCREMENT_FEATURE_NOT_SUPPORTED_COUNT", MODE_PRIVATE).edit();
                        editor.putBoolean("sp_increment_feature_not_supported_count", true);
                        editor.apply();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    throw error.toException();
                }
            });
        }
    }


    /**
     * Same once-per-install string counter as incrementFeatureNotSupportedCount, kept under
     * OK_Count with its own preferences file and key.
     */
    public void incrementOkCount() {

        SharedPreferences sharedPreferences = getSharedPreferences("SP_INCREMENT_OK_COUNT", Context.MODE_PRIVATE);
        boolean is_rdb_user_created = sharedPreferences.getBoolean("sp_increment_ok_count", false);

        String tag = "is_rdb_user_created value : " + is_rdb_user_created;

        if (!is_rdb_user_created) {

            DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("OK_Count");
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        ValueEventListener fetchCount = new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String count = snapshot.getValue(String.class);
                                String tag = "Count: " + count;
                                int increment = Integer.parseInt(count) + 1;
                                String incremented = "" + increment;
                                tag = "Incremented C: " + incremented;
                                ref.setValue(incremented);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                throw error.toException();
                            }
                        };
                        ref.addListenerForSingleValueEvent(fetchCount);

                        SharedPreferences.Editor editor = getSharedPreferences("SP_INCREMENT_OK_COUNT", MODE_PRIVATE).edit();
                        editor.putBoolean("sp_increment_ok_count", true);
                        editor.apply();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    throw error.toException();
                }
            });
        }
    }

    /**
     * Same pattern again for the Service_Unavailable_Count node, with its own preferences file and
     * key.
     */
    public void incrementServiceUnavailableCount() {

        SharedPreferences sharedPreferences = getSharedPreferences("SP_SERVICE_UNAVAILABLE_COUNT", Context.MODE_PRIVATE);
        boolean is_rdb_user_created = sharedPreferences.getBoolean("sp_service_unavailable_count", false);

        String tag = "is_rdb_user_created value : " + is_rdb_user_created;

        if (!is_rdb_user_created) {

            DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("Service_Unavailable_Count");
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        ValueEventListener fetchCount = new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                String count = snapshot.getValue(String.class);
                                String tag = "Count: " + count;
                                int increment = Integer.parseInt(count) + 1;
                                String incremented = "" + increment;
                                tag = "Incremented C: " + incremented;
                                ref.setValue(incremented);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                throw error.toException();
                            }
                        };
                        ref.addListenerForSingleValueEvent(fetchCount);

                        SharedPreferences.Editor editor = getSharedPreferences("SP_SERVICE_UNAVAILABLE_COUNT", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("sp_service_unavailable_count", true);
                        editor.apply();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    throw error.toException();
                }
            });
        }
    }

    /**
     * Supplies the address that fetchRemoteConfig requests.
     */
    public native String getNativeKey1();


    /**
     * Resets the interstitial state to "StrClosed", then waits up to 12 seconds, checking every
     * 500 ms, for an app open ad or an interstitial to be ready.
     */
    public void startSplashTimer() {
        InterstitialAdManager.adState = "StrClosed";
        // 12000 ms at 500 ms steps gives about 24 checks before onFinish runs by itself.
        CountDownTimer counter = new CountDownTimer(12000, 500) {
            @Override
            public void onFinish() {

                // An app open ad takes priority over an interstitial, and when neither is ready
                // the privacy policy opens at once. When an ad is shown, the privacy policy opens
                // only from its completion callback.
                if (AppOpenManager.appOpenReady) {
                    AppOpenManager.showAppOpen(Splash.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            openPrivacyPolicy();
                        }
                    });
                } else if (AppOpenManager.interstitialReady) {
                    InterstitialManager.showInterstitial(Splash.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            openPrivacyPolicy();
                        }
                    });
                } else {
                    openPrivacyPolicy();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (AppOpenManager.appOpenReady) {
                    // cancel() stops further ticks and the timer's own onFinish before onFinish is
                    // called directly here, once even when both ads are ready.
                    cancel();
                    onFinish();
                } else if (AppOpenManager.interstitialReady) {
                    cancel();
                    onFinish();
                }
            }

        }.start();
    }

    /**
     * Copies the nine blocked_* fallback values over the active settings, then runs the same 12
     * second ad wait as startSplashTimer. adsOnOff, the ad unit IDs and every other config field
     * keep their current values.
     */
    public void restoreBlockedConfigAndWait() {
        // If the request failed before ConfigResponseListener reached the blocked_* keys, these
        // copies carry whatever those fields held before.
        BasicAppController.interCount = BasicAppController.blockedInterCount;
        BasicAppController.nativeCount = BasicAppController.blockedNativeCount;
        BasicAppController.customAdStatus = BasicAppController.blockedQuizFlag;
        BasicAppController.extraScreensFlag = BasicAppController.blockedExtraScreensFlag;
        BasicAppController.fbLoading = BasicAppController.blockedFbLoading;
        BasicAppController.loadingDelayStatus = BasicAppController.blockedAmLoading;
        BasicAppController.amSplashLoading = BasicAppController.blockedAmSplashLoading;
        BasicAppController.fbSafeNativeLayout = BasicAppController.blockedFbSafeNativeLayout;
        BasicAppController.fakeCall = BasicAppController.blockedFakeCall;
        InterstitialAdManager.adState = "StrClosed";

        // The same timer as startSplashTimer: the first tick that sees a ready ad ends the wait
        // early.
        CountDownTimer counter = new CountDownTimer(12000, 500) {
            @Override
            public void onFinish() {

                if (AppOpenManager.appOpenReady) {
                    AppOpenManager.showAppOpen(Splash.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            openPrivacyPolicy();
                        }
                    });
                } else if (AppOpenManager.interstitialReady) {
                    InterstitialManager.showInterstitial(Splash.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            openPrivacyPolicy();
                        }
                    });
                } else {
                    openPrivacyPolicy();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (AppOpenManager.appOpenReady) {
                    cancel();
                    onFinish();
                } else if (AppOpenManager.interstitialReady) {
                    cancel();
                    onFinish();
                }
            }

        }.start();
    }

    /**
     * Passes "my_boolean_key" as false to PrivacyPolicyActivity. finish() removes this screen, so
     * pressing back on the next screen doesn't return here.
     */
    public void openPrivacyPolicy() {
        Intent i = new Intent(Splash.this, PrivacyPolicyActivity.class);
        i.putExtra("my_boolean_key", false);
        startActivity(i);
        finish();
    }

    /**
     * Handles the result of the update flow started with request code 123; results for other
     * request codes get no handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Check if this result is from the in-app update flow
        if (requestCode == 123) {
            // Cancelled and OK both continue to the config fetch. Any other result shows a failure
            // toast and requests update info again, which can start the flow once more.
            if (resultCode == RESULT_CANCELED) {
                fetchRemoteConfig();
                Toast.makeText(getApplicationContext(), "Update canceled by user!", Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                fetchRemoteConfig();
                Toast.makeText(getApplicationContext(), "Update success!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update failed!", Toast.LENGTH_LONG).show();
                requestAppUpdate();
            }
        }

    }

    /**
     * Shows the shared bar without setting its text or image.
     */
    public final void showUpdateRestartSnackbar() {
        Animation animationBottomToTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        Animation animationTopToBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        TextView restart = findViewById(R.id.restart);
        CoordinatorLayout customSnackbar = findViewById(R.id.customSnackbar);
        customSnackbar.setVisibility(View.VISIBLE);
        customSnackbar.setAnimation(animationTopToBottom);
        // The button calls completeUpdate to finish installing the downloaded flexible update,
        // then hides the bar.
        restart.setOnClickListener(v -> {
        // Complete the downloaded update
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
        customSnackbar.startAnimation(animationBottomToTop);
        customSnackbar.setVisibility(View.GONE);
    });
    }

    /**
     * Left empty and without a call to super, so the back key does nothing while this screen
     * waits.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Only unregisters installListener, so no further install states reach onInstallStateChanged.
     */
    public final void completeFlexibleUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installListener);
        }
    }

    /**
     * Starts the asynchronous update check. Success goes to handleUpdateInfo and failure goes
     * straight to fetchRemoteConfig, so the ad config still loads when the check can't run.
     */
    public final void requestAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(info -> handleUpdateInfo(info));
        appUpdateInfoTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                String tag = "onFailure: else 00000000 " + e.getMessage();
                fetchRemoteConfig();
            }
        });
    }


    /**
     * Stores encKey and sEncKey in CommonClass, then runs fetchAppConfig, which decrypts with
     * them. If either key is missing, getString throws, the CommonClass values stay as they were
     * and no config is fetched.
     */
    public final void fetchEncryptionKeys() {

        try {
            // The body names the package. It is kept in the requestBody field because getBody
            // reads it when Volley sends the request; fetchAppConfig later overwrites the field
            // with the same content.
            JSONObject js = new JSONObject();
            js.put("package", "orange.stranger.videocall");
            requestBody = js.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // buildUpon adds nothing here, so the request goes to the key URL exactly as given.
        Uri.Builder url = Uri.parse(urlProvider.getEncKeyUrl()).buildUpon();

        // method 1 = POST
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    CommonClass.firstvaluee = jsonObject.getString("encKey");
                    CommonClass.Seconvaluuee = jsonObject.getString("sEncKey");
                    fetchAppConfig();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                NetworkResponse networkResponse = error.networkResponse;
                // Only a server error that has a response gets its body decoded. In every failure
                // case no keys are stored and fetchAppConfig is not started.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                        JSONObject obj = new JSONObject(res);
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }
            }
        }) {


            // Returns the UTF-8 bytes of requestBody, or null when the field is unset or encoding
            // fails.
            @Override
            public byte[] getBody() {
                try {
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (Exception uee) {
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(this).add(mStringRequest);

    }

    /**
     * Posts the same package body to the config URL and decrypts the reply with the CommonClass
     * keys. It is started only from the success path of fetchEncryptionKeys.
     */
    public final void fetchAppConfig() {

        try {
            JSONObject js = new JSONObject();
            js.put("package", "orange.stranger.videocall");
            requestBody = js.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Uri.Builder url = Uri.parse(urlProvider.getConfigUrl()).buildUpon();

        // method 1 = POST
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Uses the CommonClass keys set by fetchEncryptionKeys' response, which
                    // starts this request.
                    String jsonFormat = AESCBC.decrypt(response, CommonClass.firstvaluee, CommonClass.Seconvaluuee);
                    JSONObject jsonObject = new JSONObject(jsonFormat);
                    // Five endpoint URLs are saved in order. If a key is missing, getString
                    // throws; the URLs already saved stay, and the rest keep their earlier values.
                    pref.setCallonee(jsonObject.getString("video_call_Mini_App_register"));
                    pref.setCalltwo(jsonObject.getString("video_call_Mini_App_config"));
                    pref.setCallthree(jsonObject.getString("video_call_mini_app_video_find_user"));
                    pref.setCallfour(jsonObject.getString("video_call_mini_app_stopfind"));
                    pref.setCallfive(jsonObject.getString("app_send_stickers"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and the endpoint URLs in pref keep their previous
                // values.
                error.printStackTrace();
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                        JSONObject obj = new JSONObject(res);
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }
            }
        }) {


            @Override
            public byte[] getBody() {
                try {
                    // As in the key request, a null requestBody sends no body; an encoding failure
                    // is logged through VolleyLog before returning null.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                } catch (Exception uee) {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        VolleySingleton.getInstance(this).add(mStringRequest);

    }


}
