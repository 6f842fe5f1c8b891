/*
 * Launches Splash with Robolectric against the Backend server and checks what it stores and where
 * it goes next: the remote config with its ads flag, counts and quiz URLs, the encryption keys and
 * event names, the install referrer record in the Firebase database, and the timed move to
 * PrivacyPolicyActivity. System properties steer each path: remote.config.url picks the config the
 * backend serves, install.referrer sets the referrer, and AppUpdateManager.UPDATE_SETTING sets the
 * update state. Setup resets the static ad and key fields and gives each test its own ANDROID_ID,
 * and teardown cancels pending Volley requests and restores the properties. Network answers are
 * awaited with real sleeps between looper runs, while timing is checked with idle, which advances
 * the looper clock.
 */
package com.lorberia.globalvideocall.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import basic.simple.code.BasicAppController;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lorberia.globalvideocall.ExtraActivity.PrivacyPolicyActivity;
import com.lorberia.globalvideocall.ExtraUtils.CommonClass;
import com.lorberia.globalvideocall.SocaketCall.AppPrefsEvent;
import com.lorberia.globalvideocall.firebaseModel.ResponseOK;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import orange.stranger.videocall.R;
import unnamed.AppOpenManager;
import unnamed.AuthStore;
import unnamed.InterstitialManager;
import unnamed.VolleySingleton;

/** The splash's jobs, from the launcher with the backend stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private JSONObject socket;
    private String adsOff;
    private String androidId;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        socket = Backend.data().getJSONObject("socket");
        // Saved for teardown; its URL contains ads_off, which tests replace to pick another
        // config.
        adsOff = System.getProperty("remote.config.url");
        // Blank or null so the values awaited below can only come from this launch.
        BasicAppController.adsOnOff = "";
        BasicAppController.screenCount = "";
        AppOpenManager.appOpenReady = false;
        AppOpenManager.interstitialReady = false;
        AppOpenManager.splashAd = null;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.isLoading = false;
        CommonClass.firstvaluee = null;
        CommonClass.Seconvaluuee = null;
        // one device id per test: the in-memory database lives as long as the process
        androidId = "device-" + System.nanoTime();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    @After
    public void tearDown() {
        // no answer of this test's requests reaches the next test
        VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).cancelAll(request -> true);
        System.setProperty("remote.config.url", adsOff);
        System.clearProperty("install.referrer");
        System.clearProperty(AppUpdateManager.UPDATE_SETTING);
    }

    @Test
    public void onlineWithAdsOffStoresEverythingAndOpensPrivacyPolicyAfterSixSeconds() throws Exception {
        System.setProperty("install.referrer", "utm_source=web&utm_medium=organic");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        AppPrefsEvent pref = new AppPrefsEvent(splash);
        // Waits for both answers, the remote config through screenCount and the event names
        // through callfive.
        await(() -> "3".equals(BasicAppController.screenCount) && "send_stickers".equals(pref.getCallfive()));

        // Six entries in the AuthStore prefs.
        assertEquals(6, splash.getSharedPreferences(AuthStore.PREFS, Context.MODE_PRIVATE).getAll().size());
        assertEquals("off", BasicAppController.adsOnOff);
        assertEquals(3, BasicAppController.interCount);
        assertEquals(5, BasicAppController.blockedInterCount);
        assertTrue(BasicAppController.quizInterUrls.contains("https://example.com/quiz/1"));
        assertEquals(socket.getString("encKey"), CommonClass.firstvaluee);
        assertEquals(socket.getString("sEncKey"), CommonClass.Seconvaluuee);
        assertEquals("register_user", pref.getCallonee());
        assertEquals("stop_find", pref.getCallfour());
        // A referrer with utm_medium=organic is saved under non_cpc_links, keyed by the device id.
        assertEquals("utm_source=web&utm_medium=organic", record("non_cpc_links/" + androidId).refer_data);

        // The move is timed at six seconds: nothing at 5.9 s, PrivacyPolicyActivity after 0.2 s
        // more, with my_boolean_key false.
        idle(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("my_boolean_key", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineWithAdsOnShowsTheReadyAdAndItsCloseOpensPrivacyPolicy() throws Exception {
        // Serves the ads_on config, so the splash shows the app-open ad instead of waiting out the
        // timer.
        System.setProperty("remote.config.url", adsOff.replace("ads_off", "ads_on"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals("on", BasicAppController.adsOnOff);
        assertEquals("test-adx-appopen", BasicAppController.appOpenAdUnitId);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog ad = ShadowDialog.getLatestDialog();
        // The ad's Close button is found by its text in the dialog's view tree; closing it moves
        // on at once.
        View close = find(ad.getWindow().getDecorView(), "Close");
        close.performClick();
        idle(0);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configErrorRestoresBlockedValuesToastsAndOpensPrivacyPolicyAfterTheWait() throws Exception {
        // A config name the backend lacks makes the fetch fail, so the splash toasts and copies
        // the blocked values set just below into the live ones.
        System.setProperty("remote.config.url", adsOff.replace("ads_off", "no_such_config"));
        BasicAppController.blockedInterCount = 9;
        BasicAppController.blockedExtraScreensFlag = "blocked";
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        await(() -> "Please try again!!".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(9, BasicAppController.interCount);
        assertEquals("blocked", BasicAppController.extraScreensFlag);
        // After the error the move comes between 11 and 12.5 seconds.
        idle(11000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1500);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothAdsReadyAtOnceMoveOnOnceInEitherWait() {
        // Offline, so no network answer interferes; both readiness flags are set by hand before
        // each wait.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        AppOpenManager.appOpenReady = true;
        AppOpenManager.interstitialReady = true;
        splash.startSplashTimer();
        idle(500);
        // Two ready ads must still start exactly one activity per wait: the second poll finds
        // none.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Sets the flag again before the second wait, the one used after a config error.
        AppOpenManager.appOpenReady = true;
        splash.restoreBlockedConfigAndWait();
        idle(500);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void keysAnswerFetchesTheEndpointConfigAndAReferrerWithEmptyValuesIsSaved() throws Exception {
        // Empty utm values are still saved, under non_cpc_links, exactly as given.
        System.setProperty("install.referrer", "utm_source=&utm_medium=");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        AppPrefsEvent pref = new AppPrefsEvent(splash);
        await(() -> "send_stickers".equals(pref.getCallfive()));
        assertEquals("utm_source=&utm_medium=", record("non_cpc_links/" + androidId).refer_data);

        // Clearing both and calling fetchEncryptionKeys again shows that this one call brings the
        // keys and then the event names.
        pref.setCallfive("");
        CommonClass.firstvaluee = null;
        splash.fetchEncryptionKeys();
        await(() -> "send_stickers".equals(pref.getCallfive()));
        assertEquals(socket.getString("encKey"), CommonClass.firstvaluee);
    }

    @Test
    public void offlineShowsTheDialogAndSnackbarWhoseTapOpensWifiSettings() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        // Offline, the dialog and the snackbar show as soon as setup ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.customSnackbar).getVisibility());
        assertEquals("No active internet/wifi connection!", ((TextView) splash.findViewById(R.id.textView1)).getText().toString());
        TextView restart = splash.findViewById(R.id.restart);
        assertEquals("SETTINGS", restart.getText().toString());
        // SETTINGS opens Wi-Fi settings and hides the snackbar; twenty seconds later still no
        // screen has started.
        restart.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(View.GONE, splash.findViewById(R.id.customSnackbar).getVisibility());
        idle(20000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void installReferrerWritesOneRecordAndEachCounterOnce() throws Exception {
        // the backend's data holds the counters; earlier launches in this process may have counted
        String okCount = "OK_Count";
        // Expected values are read from the database first and raised by one; the counters are
        // stored as strings.
        String ok = String.valueOf(Integer.parseInt((String) value(okCount)) + 1);
        String notSupported = String.valueOf(Integer.parseInt((String) value("Feature_Not_Supported_Count")) + 1);
        String unavailable = String.valueOf(Integer.parseInt((String) value("Service_Unavailable_Count")) + 1);
        System.setProperty("install.referrer", "utm_source=ads&utm_medium=cpc");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        await(() -> ok.equals(value(okCount)));

        // A cpc referrer goes under cpc_links, with nothing under non_cpc_links.
        ResponseOK record = record("cpc_links/" + androidId);
        assertEquals(androidId, record.android_id);
        assertEquals("utm_source=ads&utm_medium=cpc", record.refer_data);
        assertNull(value("non_cpc_links/" + androidId));
        // a second launch on the same device, and later answers: each count moves once
        Robolectric.buildActivity(Splash.class).setup();
        System.clearProperty("install.referrer");
        for (int i = 0; i < 2; i++) {
            splash.checkInstallReferrer();
            idle(0);
            splash.incrementFeatureNotSupportedCount();
            idle(0);
        }
        assertEquals(ok, value(okCount));
        assertEquals(notSupported, value("Feature_Not_Supported_Count"));
        assertEquals(unavailable, value("Service_Unavailable_Count"));
    }

    @Test
    public void inAppUpdateADownloadShowsRestartAndAFlowContinuesToConfigOrRetries() throws Exception {
        // downloaded: the restart snackbar shows, and tapping it hides the snackbar while the
        // splash fetches no config and starts nothing for ten seconds.
        System.setProperty(AppUpdateManager.UPDATE_SETTING, "downloaded");
        Splash waiting = Robolectric.buildActivity(Splash.class).setup().get();
        idle(0);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.customSnackbar).getVisibility());
        waiting.findViewById(R.id.restart).performClick();
        assertEquals(View.GONE, waiting.findViewById(R.id.customSnackbar).getVisibility());
        idle(10000);
        assertEquals("", BasicAppController.screenCount);
        assertNull(shadowOf(waiting).getNextStartedActivity());

        // available: the update flow starts with request code 123; RESULT_FIRST_USER toasts a
        // failure and starts it again, and RESULT_CANCELED toasts and continues to the config
        // fetch.
        System.setProperty(AppUpdateManager.UPDATE_SETTING, "available");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(0);
        assertEquals(123, shadowOf(splash).getNextStartedActivityForResult().requestCode);
        splash.onActivityResult(123, Activity.RESULT_FIRST_USER, null);
        idle(0);
        assertEquals("Update failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(123, shadowOf(splash).getNextStartedActivityForResult().requestCode);
        assertEquals("", BasicAppController.screenCount);
        splash.onActivityResult(123, Activity.RESULT_CANCELED, null);
        await(() -> "3".equals(BasicAppController.screenCount));
        assertEquals("Update canceled by user!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backDoesNothing() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Back neither finishes the splash nor leaves it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    /** Runs the main looper until done, giving the backend's threads real time between runs. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep, about ten seconds of wall time, then the final
        // check fails the test if still not done.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle(long millis) {
        // Moves the looper clock forward by millis and runs every task due in that span, so timer
        // delays are tested without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Object value(String path) {
        // Reads the path once through a listener and runs the looper so the answer lands before
        // returning; a missing path or an unanswered read yields null.
        AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue(Object.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle(0);
        return value.get();
    }

    private static ResponseOK record(String path) {
        Object record = value(path);
        // Fails with the path as message when no record exists; the cast expects the stored object
        // to be a ResponseOK.
        assertNotNull(path, record);
        return (ResponseOK) record;
    }

    private static View find(View view, String text) {
        // Depth-first search for the first Button whose text equals text exactly, returning null
        // when none matches.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
