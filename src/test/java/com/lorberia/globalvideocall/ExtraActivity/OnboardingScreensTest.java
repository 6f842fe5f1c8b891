/*
 * Drives the onboarding screens (privacy policy, gender, avatar, ideal match, likes) with ads on,
 * each opened as the app opens it. setUp builds an AdTestHost activity as the screen before and
 * loads a banner, a native ad and an interstitial from it. Each test then opens a screen with
 * open(), taps its views, and checks the started Intent with assertNext and the shown drawables
 * with assertPicture. The tests write static flags on BasicAppController, so tearDown writes
 * values back for later tests in the same process.
 */
package com.lorberia.globalvideocall.ExtraActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import basic.simple.code.BasicAppController;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.RealVideos.RealCallMainActivity;
import com.lorberia.globalvideocall.Ui.PermissionActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import orange.stranger.videocall.R;

import unnamed.AdTestHost;
import unnamed.BannerAdLoader;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;

/** The onboarding screens, each opened as the screen before it opens it (its Intent, show=true), ads on. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreensTest {

    /**
     * The application context reads shared preferences and supplies the package for the Class set
     * on each opened Intent.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdTestHost.adsOn();
        // the screen before (the app in the foreground) has one ad of each kind the screens show ready;
        // its foreground turn may start loads, so the slots start empty again after it
        AdTestHost before = Robolectric.buildActivity(AdTestHost.class).setup().get();
        idle();
        AdTestHost.adsOn();
        // "off" lets a screen opened with show=true show the interstitial on entry;
        // selectAvatarShowsThePickBig sets it to "on" to check the opposite.
        BasicAppController.dontShowInterInExtraScreens = "off";
        BannerAdLoader.loadPrimaryBanner(before);
        NativeAdManager.loadFirstAd(before);
        InterstitialAdManager.loadInterstitial(before);
        // Runs the load callbacks that were posted to the main looper, so the ads are loaded
        // before any test opens a screen.
        idle();
    }

    @After
    public void tearDown() {
        // back to the declared defaults for the tests that follow in this process
        BasicAppController.extraScreensFlag = BasicAppController.dontShowInterInExtraScreens = "off";
        BasicAppController.ver3ShowAllScreens1stTime = BasicAppController.fakeCall = "off";
        // An empty count matches none of the "1" to "4" values the gender test routes on.
        BasicAppController.screenCount = "";
        AdTestHost.adsOn();
        // Set after AdTestHost.adsOn(), so this value is the one left whatever adsOn wrote.
        BasicAppController.adsOnOff = "off";
    }

    @Test
    public void privacyPolicyLinksContinueAndExit() {
        PrivacyPolicyActivity screen = open(PrivacyPolicyActivity.class, new Intent().putExtra("my_boolean_key", false));
        // AdTestHost.texts gathers the texts under the container, so finding the unit name shows
        // which ad unit was placed there.
        assertTrue(AdTestHost.texts(screen.findViewById(R.id.adsContainer)).toString().contains("unit-fb-native-banner"));

        String[] pages = {"terms-conditions", "privacy-policy", "app-community-guidelines"};
        int[] links = {R.id.tv_policy1, R.id.tv_policy2, R.id.tv_policy3};
        // links[i] pairs with pages[i]: clicking the first URLSpan in each policy TextView must
        // start an ACTION_VIEW whose URL contains that page's slug.
        for (int i = 0; i < 3; i++) {
            TextView link = screen.findViewById(links[i]);
            ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class)[0].onClick(link);
            Intent browser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getData().toString().contains(pages[i]));
        }

        // extra screens on, ver_3 (first time) on: a first visit goes to the gender screen
        BasicAppController.extraScreensFlag = "on";
        // ver1 and ver2 are switched off so that only ver3 decides the route.
        BasicAppController.ver1DontShowScreens = "off";
        BasicAppController.ver2ShowAllScreens2ndTime = "off";
        BasicAppController.ver3ShowAllScreens1stTime = "on";
        BasicAppController.fakeCall = "off";
        screen.findViewById(R.id.iv_continue).performClick();
        assertNext(screen, GenderActivity.class);
        // Continue finishes the policy screen as well as starting the next one.
        assertTrue(screen.isFinishing());
        // once visited, the same flags skip the extra screens; fake_call off: the permissions
        app.getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE).edit().putInt("visiter_count", 1).commit();
        screen.findViewById(R.id.iv_continue).performClick();
        assertNext(screen, PermissionActivityNew.class);

        // Back opens an exit bottom sheet holding a native ad; the exit button is only checked for
        // a listener and is not clicked.
        screen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof BottomSheetDialog && exit.isShowing());
        assertTrue(AdTestHost.texts(exit.findViewById(R.id.nativeContainerExit)).toString().contains("unit-fb-native"));
        assertTrue(exit.findViewById(R.id.tv_exit).hasOnClickListeners());
    }

    @Test
    public void genderSwapsPicturesAndRoutesByScreenCount() {
        // show=true is the extra every screen passes to the next, as assertNext checks.
        GenderActivity screen = open(GenderActivity.class, new Intent().putExtra("show", true));
        // dont_show_inter_in_extra_screens is off: the interstitial shows on entry
        assertEquals("StrOpen", InterstitialAdManager.adState);
        // The entry interstitial is closed before the native ad is checked and the pictures are
        // tapped.
        AdTestHost.closeFullScreenAd();
        assertTrue(AdTestHost.texts(screen.findViewById(R.id.adsContainer)).toString().contains("unit-fb-native"));

        // Picking one gender sets its picture to the selected drawable and the other to the
        // unselected one, and picking the other reverses both.
        screen.girlImage.performClick();
        assertPicture(screen, R.id.iv_girl, R.drawable.ic_girl_selected);
        assertPicture(screen, R.id.iv_boy, R.drawable.ic_boy_unselected);
        screen.boyImage.performClick();
        assertPicture(screen, R.id.iv_boy, R.drawable.ic_boy_selected);
        assertPicture(screen, R.id.iv_girl, R.drawable.ic_girl_unselected);

        // With fakeCall off, screenCount picks the next screen: "1" goes to PermissionActivityNew,
        // "2" to LikesInterestActivity, "3" to IdealMatchActivity and "4" to SelectAvatarActivity.
        Class<?>[] next = {PermissionActivityNew.class, LikesInterestActivity.class, IdealMatchActivity.class, SelectAvatarActivity.class};
        String[] counts = {"1", "2", "3", "4"};
        BasicAppController.fakeCall = "off";
        for (int i = 0; i < counts.length; i++) {
            BasicAppController.screenCount = counts[i];
            // Each click starts one Intent and assertNext takes it off the queue, so every pass
            // checks the Intent from its own click.
            screen.findViewById(R.id.iv_continue).performClick();
            assertNext(screen, next[i]);
        }
    }

    @Test
    public void selectAvatarShowsThePickBig() {
        // Set before open() so the screen sees it when it is created.
        BasicAppController.dontShowInterInExtraScreens = "on";
        SelectAvatarActivity screen = open(SelectAvatarActivity.class, new Intent().putExtra("show", true));
        // the flag is on: no interstitial
        assertEquals("StrClosed", InterstitialAdManager.adState);
        assertTrue(AdTestHost.texts(screen.findViewById(R.id.adsContainer)).toString().contains("unit-fb-native-banner"));

        // Picking avatar 3 shows it large in iv_main_avt, marks its thumbnail selected and leaves
        // the others unselected.
        screen.avatarOption3.performClick();
        assertPicture(screen, R.id.iv_main_avt, R.drawable.avt_3);
        assertPicture(screen, R.id.iv_avt_3, R.drawable.avt_sel_3);
        assertPicture(screen, R.id.iv_avt_1, R.drawable.avt_unsel_1);
        screen.findViewById(R.id.iv_continue).performClick();
        assertNext(screen, IdealMatchActivity.class);
    }

    @Test
    public void idealMatchPicksOneOfFour() {
        IdealMatchActivity screen = open(IdealMatchActivity.class, new Intent().putExtra("show", true));
        AdTestHost.closeFullScreenAd();
        assertTrue(AdTestHost.texts(screen.findViewById(R.id.adsContainer)).toString().contains("unit-fb-native-banner"));

        // Only one of the four can be picked: choosing 4 turns 2 back to its unselected picture.
        screen.ideal2Image.performClick();
        assertPicture(screen, R.id.iv_ideal_2, R.drawable.ic_sel_ideal_2);
        screen.ideal4Image.performClick();
        assertPicture(screen, R.id.iv_ideal_4, R.drawable.ic_sel_ideal_4);
        assertPicture(screen, R.id.iv_ideal_2, R.drawable.ic_unsel_ideal_2);
        screen.findViewById(R.id.iv_continue).performClick();
        assertNext(screen, LikesInterestActivity.class);
    }

    @Test
    public void likesToggleAndRouteByFakeCall() {
        LikesInterestActivity screen = open(LikesInterestActivity.class, new Intent().putExtra("show", true));
        // Music and photo start out selected.
        assertPicture(screen, R.id.iv_like_2, R.drawable.iv_sel_music);
        assertPicture(screen, R.id.iv_like_3, R.drawable.iv_sel_photo);
        // Each tap toggles one interest: music goes off and games comes on, then a second tap on
        // games turns it off again; the boolean fields and the pictures must agree.
        screen.like2Image.performClick();
        screen.like1Image.performClick();
        assertFalse(screen.isMusicSelected);
        assertTrue(screen.isGamesSelected);
        assertPicture(screen, R.id.iv_like_2, R.drawable.iv_unsel_music);
        assertPicture(screen, R.id.iv_like_1, R.drawable.iv_sel_games);
        screen.like1Image.performClick();
        assertPicture(screen, R.id.iv_like_1, R.drawable.iv_unsel_games);

        // fake_call on, dummy_real_random_open off: the recorded-video rooms
        BasicAppController.fakeCall = "on";
        BasicAppController.dummyRealRandomOpen = "off";
        screen.findViewById(R.id.iv_continue).performClick();
        assertNext(screen, RealCallMainActivity.class);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the caller's Intent and setup() runs the screen through create, start
        // and resume; idle() then runs the work they posted.
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        idle();
        return activity;
    }

    private static void assertNext(Activity screen, Class<?> next) {
        // getNextStartedActivity takes the oldest Intent not yet read and gives null when there is
        // none, so a screen that started nothing fails with a NullPointerException here.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("show", false));
    }

    private static void assertPicture(Activity screen, int view, int drawable) {
        // getCreatedFromResId gives the resource the drawable was made from, so the check compares
        // resource ids and not images.
        assertEquals(drawable, shadowOf(((ImageView) screen.findViewById(view)).getDrawable()).getCreatedFromResId());
    }

    private static void idle() {
        // idle() runs only the tasks due at the current looper time; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
