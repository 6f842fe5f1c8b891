/*
 * Robolectric tests of the quiz dialog and of BasicAppController's browser opening. Setup builds
 * the host, drains the looper, enables ads and sets customAdStatus to "on". The first test follows
 * one dialog through showing, its delayed reveal, a tap that starts a Chrome custom-tab intent,
 * and closing. Around that cycle, InterstitialAdManager.adState moves from "StrOpen" to
 * "StrClosed". The second test calls openUrlInBrowser twice: first with no resolvable browser,
 * expecting the toast, then with a registered https VIEW handler, expecting a plain intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import basic.simple.code.BasicAppController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The quiz "custom ad" dialog and the browser it opens through BasicAppController. */
@RunWith(RobolectricTestRunner.class)
public class QuizDialogTest {

    private AdTestHost host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AdTestHost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AdTestHost.adsOn();
        BasicAppController.customAdStatus = "on";
    }

    @Test
    public void showsItsAnimatedPageAndATapOpensAQuizUrlInACustomTab() {
        AtomicInteger closed = new AtomicInteger();
        // The counter records how many times the close callback runs; exactly one call is expected
        // after the dialog dismisses itself.
        QuizDialog dialog = new QuizDialog(host, closed::incrementAndGet);
        dialog.show();
        assertEquals("StrOpen", InterstitialAdManager.adState);
        List<String> headers = Arrays.asList(host.getResources().getStringArray(ArrayRes.header));
        // The title is expected to be one of the strings in the header array, not a fixed text.
        assertTrue(headers.contains(dialog.titleText.getText().toString()));
        // idleFor advances the looper clock by 2 s and runs every post that falls due, so views
        // revealed by delayed steps are visible by the loop below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (View view : List.of(dialog.titleText, dialog.bannerImage, dialog.bodyText, dialog.subtitleText,
                dialog.thumbText, dialog.closeLayout)) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }

        // The tap should start an intent aimed at Chrome with a quiz URL; a further second of
        // clock time then lets the dialog close.
        dialog.cardContainer.performClick();
        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.getDataString().startsWith("https://quiz.example/"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertEquals(1, closed.get());
        assertEquals("StrClosed", InterstitialAdManager.adState);
    }

    @Test
    public void withoutChromeAPlainViewIntentThenTheToast() {
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent, so this call falls through to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BasicAppController.openUrlInBrowser(host);
        assertEquals("Supported browser not available!", ShadowToast.getTextOfLatestToast());

        ComponentName browser = new ComponentName("browser.example", "browser.example.Main");
        // A VIEW filter with the DEFAULT category and https scheme is what lets the plain browser
        // intent resolve to the registered activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(browser, filter);
        BasicAppController.openUrlInBrowser(host);
        Intent view = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Without Chrome, the intent carries no package and is left to whichever activity resolves
        // it.
        assertEquals(null, view.getPackage());
    }
}
