/*
 * Checks ViewEffects under Robolectric against a resumed host activity. A pressed view shrinks and
 * springs back, and the report dialog thanks the user when online or asks for a connection when
 * offline. Each test advances the main looper by hand, because animations, toasts and dialogs move
 * forward only when it is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** ViewEffects: the press effect, the network check and the report dialog. */
@RunWith(RobolectricTestRunner.class)
public class ViewEffectsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own resumed host, container
     * and dialogs.
     */
    private final AdTestHost host = Robolectric.buildActivity(AdTestHost.class).setup().get();

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        // Idling 200 ms of looper time lets the animation started by the touch finish before the
        // test reads the scale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void aPressedViewShrinksByEightDpAndSpringsBack() {
        View button = new View(host);
        host.container.addView(button, 200, 200);
        shadowOf(Looper.getMainLooper()).idle();
        ViewEffects.animateView(button);
        touch(button, MotionEvent.ACTION_DOWN);
        float density = host.getResources().getDisplayMetrics().density;
        // The expected scale is the 8 dp shrink taken from the 200 px width. At density 2 it is
        // (200 - 16) / 200 = 0.92.
        assertEquals((200 - 8 * density) / 200, button.getScaleX(), 0.001f);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(1f, button.getScaleX(), 0.001f);
    }

    @Test
    public void theReportDialogThanksOnlineAndAsksForAConnectionOffline() {
        assertTrue(ViewEffects.isNetworkAvailable(host));
        ViewEffects.showReportDialog(host);
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(orange.stranger.videocall.R.id.rp_1).performClick();
        assertEquals("Your Feedback Value For Us", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable reports offline for the second half.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(ViewEffects.isNetworkAvailable(host));
        ViewEffects.showReportDialog(host);
        assertEquals("Check Your Internet Connection!!", ShadowToast.getTextOfLatestToast());
    }
}
