/*
 * Robolectric tests of the shorts native template bound to an AdMob native ad. A shared helper
 * builds a host, loads the shorts ad through AdHelper into the container, drains the main looper,
 * and picks the first NativeTemplateViewShorts among the container's descendants. Each test reads
 * the template's public views after binding: texts, icon visibility, the media view's child, and
 * the width of the blurred background bitmap. The tests also check the star rating and the text
 * colours applied through setStyles. The last test rebinds the template with a video ad that has
 * no main image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

import basic.simple.code.logic.NativeTemplateViewShorts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shorts template binding an AdMob native ad loaded by AdHelper. */
@RunWith(RobolectricTestRunner.class)
public class NativeTemplateTest {

    private static NativeTemplateViewShorts boundTemplate() {
        AdTestHost host = Robolectric.buildActivity(AdTestHost.class).setup().get();
        AdTestHost.adsOn();
        AdHelper.loadNativeShorts(host, host.container);
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst().get() throws NoSuchElementException when no template view was added, so
        // every test fails at this point if loading rendered nothing.
        return (NativeTemplateViewShorts) AdTestHost.descendants(host.container).stream()
                .filter(view -> view instanceof NativeTemplateViewShorts).findFirst().get();
    }

    @Test
    public void bindsTheAdAndBlursItsImageBehind() {
        NativeTemplateViewShorts template = boundTemplate();
        assertEquals("Test ad", template.primaryView.getText().toString());
        assertEquals("Test ad for unit-adx-native", template.bodyView.getText().toString());
        assertEquals("Install", template.ctaView.getText().toString());
        assertEquals(View.VISIBLE, template.iconView.getVisibility());
        assertEquals(1, template.mediaView.getChildCount());
        BitmapDrawable blurred = (BitmapDrawable) template.backgroundBlurView.getDrawable();
        // The blurred background is expected as a bitmap of width 32, regardless of the source
        // image's size.
        assertEquals(32, blurred.getBitmap().getWidth());
    }

    @Test
    public void showsTheStarRating() {
        // A zero delta means the rating must be exactly 4.5.
        assertEquals(4.5f, boundTemplate().ratingBar.getRating(), 0f);
    }

    @Test
    public void appliesOpaqueTextColours() {
        NativeTemplateViewShorts template = boundTemplate();
        // Double-brace initialisation: an anonymous NativeTemplateStyle subclass sets the three
        // colour fields in its instance initialiser; RED, GREEN and BLUE all have full alpha.
        template.setStyles(new NativeTemplateStyle() {{ primaryTextColor = Color.RED; bodyTextColor = Color.GREEN; ctaTextColor = Color.BLUE; }});
        assertEquals(Color.RED, template.primaryView.getCurrentTextColor());
        assertEquals(Color.GREEN, template.bodyView.getCurrentTextColor());
        assertEquals(Color.BLUE, template.ctaView.getCurrentTextColor());
    }

    @Test
    public void bindsAVideoAdWithoutAMainImage() {
        NativeTemplateViewShorts template = boundTemplate();
        // The anonymous ad returns media content with a null main image and a controller reporting
        // video. The body text, built from the unit id "unit-video", shows that binding still
        // completed.
        template.setNativeAd(new NativeAd("unit-video", null) {
            @Override
            public MediaContent getMediaContent() {
                return new MediaContent() {
                    public float getAspectRatio() { return 1f; }
                    public Drawable getMainImage() { return null; }
                    public VideoController getVideoController() { return new VideoController() { public boolean hasVideoContent() { return true; } }; }
                };
            }
        });
        assertEquals("Test ad for unit-video", template.bodyView.getText().toString());
    }
}
