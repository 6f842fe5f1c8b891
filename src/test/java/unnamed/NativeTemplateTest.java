package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import basic.simple.code.logic.NativeTemplateViewShorts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shorts template binding an AdMob native ad loaded by AdHelper. */
@RunWith(RobolectricTestRunner.class)
public class NativeTemplateTest {

    @Test
    public void bindsTheAdAndBlursItsImageBehind() {
        AdTestHost host = Robolectric.buildActivity(AdTestHost.class).setup().get();
        AdTestHost.adsOn();
        AdHelper.loadNativeShorts(host, host.container);
        shadowOf(Looper.getMainLooper()).idle();

        NativeTemplateViewShorts template = (NativeTemplateViewShorts) AdTestHost.descendants(host.container).stream()
                .filter(view -> view instanceof NativeTemplateViewShorts).findFirst().get();
        assertEquals("Test ad", template.primaryView.getText().toString());
        assertEquals("Test ad for unit-adx-native", template.bodyView.getText().toString());
        assertEquals("Install", template.ctaView.getText().toString());
        assertEquals(View.VISIBLE, template.iconView.getVisibility());
        assertEquals(1, template.mediaView.getChildCount());
        BitmapDrawable blurred = (BitmapDrawable) template.backgroundBlurView.getDrawable();
        assertEquals(32, blurred.getBitmap().getWidth());
    }
}
