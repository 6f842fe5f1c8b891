/*
 * Checks that Robolectric starts the app through the manifest's Application, Dev_AppController,
 * and that its onCreate leaves the expected state behind. That state is the instance returned by
 * getInstance, the session and prefs objects, the "vpn" notification channel, the "firebase_topic"
 * subscription, and OneSignal at verbose level with the app as its context.
 */
package com.lorberia.globalvideocall.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import basic.simple.code.BasicAppController;
import com.onesignal.OneSignal;

@RunWith(RobolectricTestRunner.class)
public class DevAppControllerTest {

    @Test
    public void manifestApplicationStartsTheApp() {
        // The cast throws ClassCastException if the manifest names another Application class, so
        // it also checks the manifest.
        Dev_AppController app = (Dev_AppController) RuntimeEnvironment.getApplication();

        assertSame(app, Dev_AppController.getInstance());
        assertNotNull(app.userSession);
        assertNotNull(app.prefsEvent);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("firebase_topic"));
        assertEquals(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.logLevel);
        assertSame(app, OneSignal.context);
        // the base class's activity tracking was registered by super.onCreate()
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().get();
        // The activity is only created and started, so currentActivity must already be set by the
        // lifecycle callback that runs at create or start.
        assertSame(activity, BasicAppController.currentActivity);
    }
}
