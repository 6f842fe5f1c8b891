/*
 * Walks the permission screen, PermissionActivityNew, through a row button, the rationale dialog,
 * Allow all and Next, opening it with show=true after a native ad has been preloaded in setUp from
 * a helper activity. Results are fed by calling onRequestPermissionsResult directly with the
 * request code of each path, 111 for the camera row, 444 for the phone-state row and 555 for Allow
 * all, while grants made on Robolectric's shadow application decide what the screen sees as
 * granted. Teardown resets the ad flags so later tests in the same process start with ads off.
 */
package com.lorberia.globalvideocall.Ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import basic.simple.code.BasicAppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import orange.stranger.videocall.R;

import unnamed.AdTestHost;
import unnamed.NativeAdManager;

/** The permission screen, opened as the onboarding screens open it (show=true), ads on. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityNewTest {

    /**
     * The six permissions Allow all requests, in the order the request must list them.
     */
    private static final String[] ALL = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The native ad is loaded from another activity first, so the screen finds it ready and
        // shows it in adsContainer.
        AdTestHost before = Robolectric.buildActivity(AdTestHost.class).setup().get();
        AdTestHost.adsOn();
        NativeAdManager.loadFirstAd(before);
        idle();
    }

    @After
    public void tearDown() {
        // slots empty and ads off (the declared default) for the tests that follow in this process
        AdTestHost.adsOn();
        BasicAppController.adsOnOff = "off";
    }

    @Test
    public void rowsAskAllowAllToastsAndNextOpensHome() {
        PermissionActivityNew screen = open();
        assertTrue(AdTestHost.texts(screen.findViewById(R.id.adsContainer)).toString().contains("unit-fb-native"));
        // Next stays hidden until every permission is granted.
        assertEquals(View.GONE, screen.cv_next.getVisibility());

        // a row: the spinner until the result, then done once granted
        screen.imgSetPermission.performClick();
        assertEquals(View.VISIBLE, screen.progressPermission.getVisibility());
        assertRequested(screen, 111, Manifest.permission.CAMERA);
        // Granted in the shadow app before the result is delivered, as a real grant would be; 0 in
        // the results is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(View.GONE, screen.progressPermission.getVisibility());
        assertEquals(View.VISIBLE, screen.imgDonePermission.getVisibility());

        // Android says to explain first: the rationale dialog, and its OK asks
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        screen.imgSetPermission3.performClick();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        // The rationale's OK is what issues request 444.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertRequested(screen, 444, Manifest.permission.READ_PHONE_STATE);

        // Allow all asks for all six; some refused: the toast
        screen.cv_allow_all.performClick();
        assertRequested(screen, 555, ALL);
        // Only the first of six granted, -1 being PERMISSION_DENIED, so the toast shows and Next
        // stays hidden.
        screen.onRequestPermissionsResult(555, ALL, new int[]{0, -1, -1, -1, -1, -1});
        assertEquals("Please allow all permissions for app to work properly!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.cv_next.getVisibility());

        shadowOf(app).grantPermissions(ALL);
        // new int[6] is all zeros, six grants, after which Next replaces Allow all.
        screen.onRequestPermissionsResult(555, ALL, new int[6]);
        assertEquals(View.VISIBLE, screen.cv_next.getVisibility());
        assertEquals(View.GONE, screen.cv_allow_all.getVisibility());
        screen.cv_next.performClick();
        assertHome(screen);

        // with all six granted already the screen goes straight on
        assertHome(open());
    }

    private PermissionActivityNew open() {
        Intent intent = new Intent(app, PermissionActivityNew.class).putExtra("show", true);
        PermissionActivityNew screen = Robolectric.buildActivity(PermissionActivityNew.class, intent).setup().get();
        idle();
        return screen;
    }

    private static void assertRequested(PermissionActivityNew screen, int code, String... permissions) {
        // Checks only the latest request, so each call must follow the action that made it.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
    }

    private static void assertHome(PermissionActivityNew screen) {
        // Home gets show=true and the permission screen finishes.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(Dev_MainAct.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("show", false));
        assertTrue(screen.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
