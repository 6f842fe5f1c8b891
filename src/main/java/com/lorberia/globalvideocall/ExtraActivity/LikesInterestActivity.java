/*
 * Interests screen in the onboarding flow, with six images that each toggle on their own. onCreate
 * colours the status bar, may show an interstitial, loads a native ad and sets the starting state
 * of six boolean flags. Each image's handler flips its flag and shows the sel or unsel drawable to
 * match. Continue ignores those flags and chooses between the call and permission screens from
 * BasicAppController's string flags.
 */
package com.lorberia.globalvideocall.ExtraActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import basic.simple.code.BasicAppController;

import com.lorberia.globalvideocall.RealVideos.RealCallMainActivity;
import com.lorberia.globalvideocall.Ui.PermissionActivityNew;

import java.util.Random;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.ViewEffects;

public class LikesInterestActivity extends BaseActivity {

    /**
     * Images 1 to 6 match, in order, the interests games, music, photo, travel, fit and art. The
     * is...Selected flag below with the same position tracks each one.
     */
    public ImageView like1Image;
    public ImageView like2Image;
    public ImageView like3Image;
    public ImageView like4Image;
    public ImageView like5Image;
    public ImageView like6Image;

    /**
     * Each click handler reads and writes only its own flag, so any mix of the six can be on at
     * once, from none to all.
     */
    public boolean isGamesSelected;
    public boolean isMusicSelected;
    public boolean isPhotoSelected;
    public boolean isTravelSelected;
    public boolean isFitSelected;
    public boolean isArtSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_likes_interest);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This only shows because the lines above cleared translucency and turned on system bar
        // background drawing.
        window.setStatusBarColor(getResources().getColor(R.color.main_theme_bg));

        /*Ads inits*/
        if (BasicAppController.dontShowInterInExtraScreens.equalsIgnoreCase("off") && getIntent().getBooleanExtra("show", false)) {
            // Runs only when dontShowInterInExtraScreens reads "off" and the caller passed
            // show=true. A null flag throws before this point.
            InterstitialAdManager.showDefaultInterstitial(this);
        }
        ViewGroup nativeContainer = findViewById(R.id.adsContainer);
        // The native ad is loaded on every creation, whether or not the interstitial above was
        // shown.
        NativeAdManager.showAdRotating(this, nativeContainer);

        like1Image = findViewById(R.id.iv_like_1);
        like2Image = findViewById(R.id.iv_like_2);
        like3Image = findViewById(R.id.iv_like_3);
        like4Image = findViewById(R.id.iv_like_4);
        like5Image = findViewById(R.id.iv_like_5);
        like6Image = findViewById(R.id.iv_like_6);

        // Music and photo start as selected and the other four as not. The flags are set here on
        // each creation and not restored, so after the activity is recreated both the flags and
        // the freshly inflated drawables start over.
        isGamesSelected = false;
        isMusicSelected = true;
        isPhotoSelected = true;
        isTravelSelected = false;
        isFitSelected = false;
        isArtSelected = false;

        // Each image and the continue button get the same ViewEffects animation when the screen
        // opens.
        ViewEffects.animateView(like1Image);

        ViewEffects.animateView(like2Image);

        ViewEffects.animateView(like3Image);

        ViewEffects.animateView(like4Image);

        ViewEffects.animateView(like5Image);

        ViewEffects.animateView(like6Image);
        ViewEffects.animateView(findViewById(R.id.iv_continue));

        // Toggle pattern shared by all six handlers. For example, the first tap on like2 finds
        // isMusicSelected true, shows iv_unsel_music and sets the flag false. A second tap shows
        // iv_sel_music and sets it true again. The first tap on like1 does the opposite, since
        // isGamesSelected starts false.
        like1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGamesSelected) {
                    like1Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_unsel_games));
                    isGamesSelected = false;

                } else {
                    like1Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_sel_games));
                    isGamesSelected = true;

                }


            }
        });
        like2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMusicSelected) {
                    like2Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_unsel_music));
                    isMusicSelected = false;

                } else {
                    like2Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_sel_music));
                    isMusicSelected = true;

                }
            }
        });
        like3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPhotoSelected) {
                    like3Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_unsel_photo));
                    isPhotoSelected = false;

                } else {
                    like3Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_sel_photo));
                    isPhotoSelected = true;

                }
            }
        });

        like4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTravelSelected) {
                    like4Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_unsel_travel));
                    isTravelSelected = false;

                } else {
                    like4Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_sel_travel));
                    isTravelSelected = true;

                }
            }
        });

        like5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFitSelected) {
                    like5Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_unsel_fit));
                    isFitSelected = false;

                } else {
                    like5Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_sel_fit));
                    isFitSelected = true;

                }
            }
        });
        like6Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isArtSelected) {
                    like6Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_unsel_art));
                    isArtSelected = false;

                } else {
                    like6Image.setImageDrawable(getResources().getDrawable(R.drawable.iv_sel_art));
                    isArtSelected = true;

                }
            }
        });
        // fakeCall, and dummyRealRandomOpen when fakeCall is "on", must be non-null when continue
        // is tapped, because equalsIgnoreCase is called on them. This activity is not finished, so
        // back on the next screen returns here.
        findViewById(R.id.iv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selections are not read here. Routing uses only fakeCall and
                // dummyRealRandomOpen: with both on, the call and permission screens have even
                // odds; with fakeCall on and dummyRealRandomOpen off, the call screen;
                // with fakeCall off, the permission screen.
                if (BasicAppController.fakeCall.equalsIgnoreCase("on")) {
                    if (BasicAppController.dummyRealRandomOpen.equalsIgnoreCase("on")) {
                        // A new Random per click; nextBoolean gives true about half the time, so
                        // repeated taps can land on different screens.
                        if (new Random().nextBoolean()) {
                            startActivity(new Intent(LikesInterestActivity.this, RealCallMainActivity.class).putExtra("show", true));
                        } else {
                            startActivity(new Intent(LikesInterestActivity.this, PermissionActivityNew.class).putExtra("show", true));
                        }
                    } else {
                        startActivity(new Intent(LikesInterestActivity.this, RealCallMainActivity.class).putExtra("show", true));
                    }
                } else {
                    startActivity(new Intent(LikesInterestActivity.this, PermissionActivityNew.class).putExtra("show", true));
                }
            }
        });
    }

}
