package com.lorberia.globalvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The start (README): runs the app under Robolectric with the backend stand-in up. It launches the
 * manifest's launcher activity in the manifest's Application, runs the main looper, opens each
 * activity the app starts and prints each screen (and dialog) it reaches with its visible text.
 * It stops once nothing new has shown for 30 s of the looper's clock. Its name is no test's, so
 * the normal test run leaves it out; `mvn -B test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final long QUIET_MS = 30000;
    private static final long STEP_MS = 100;

    @Test
    public void start() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // a device has an id (the referrer records are kept under it); Robolectric's has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dialog shown = null;
        long quiet = 0;
        while (quiet < QUIET_MS) {
            if (intent != null && intent.getComponent() != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                print("screen " + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
                quiet = 0;
            } else if (intent != null) {
                System.out.println("== intent " + intent.getAction());
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                print("dialog", dialog.getWindow().getDecorView());
                quiet = 0;
            }
            // the backend answers on its own threads: give them real time, then run the looper
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            quiet += STEP_MS;
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
