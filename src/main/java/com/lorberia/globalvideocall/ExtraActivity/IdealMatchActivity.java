/*
 * Ideal-match screen in the onboarding flow. It shows four images that act as a single choice.
 * onCreate colours the status bar, may show an interstitial, loads a banner ad and animates the
 * images and the continue button. Each image's click handler marks itself selected and the other
 * three unselected, only by swapping drawables. Continue always opens the interests screen,
 * whatever was chosen.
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

import orange.stranger.videocall.R;

import unnamed.BannerAdLoader;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.ViewEffects;

public class IdealMatchActivity extends BaseActivity {

    public ImageView ideal1Image;
    public ImageView ideal2Image;
    public ImageView ideal3Image;
    public ImageView ideal4Image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_match);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor takes effect only because the translucent flag was cleared and system
        // bar background drawing turned on in the two lines above.
        window.setStatusBarColor(getResources().getColor(R.color.main_theme_bg));

        /*Ads inits*/
        if (BasicAppController.dontShowInterInExtraScreens.equalsIgnoreCase("off") && getIntent().getBooleanExtra("show", false)) {
            // Runs only when dontShowInterInExtraScreens reads "off" and the caller passed
            // show=true. A null flag throws before this point.
            InterstitialAdManager.showDefaultInterstitial(this);
        }
        // This screen shows a banner ad, where the gender and interest screens load a native ad
        // into the same container id.
        BannerAdLoader.showNextBanner(IdealMatchActivity.this, (ViewGroup) findViewById(R.id.adsContainer));
        // Until one of these images is tapped, they show whatever drawables activity_ideal_match
        // sets.
        ideal1Image = findViewById(R.id.iv_ideal_1);
        ideal2Image = findViewById(R.id.iv_ideal_2);
        ideal3Image = findViewById(R.id.iv_ideal_3);

        ideal4Image = findViewById(R.id.iv_ideal_4);
        ViewEffects.animateView(ideal1Image);
        ViewEffects.animateView(ideal2Image);
        ViewEffects.animateView(ideal3Image);
        ViewEffects.animateView(ideal4Image);
        ViewEffects.animateView(findViewById(R.id.iv_continue));

        // Each of the four handlers follows the same pattern: its own image gets the sel drawable
        // and the other three get unsel, so at most one appears chosen. For example, tapping
        // ideal3 after ideal1 sets ideal1 back to ic_unsel_ideal_1 and ideal3 to ic_sel_ideal_3.
        // No field keeps the choice.
        ideal1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ideal1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_sel_ideal_1));
                ideal2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_2));
                ideal3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_3));
                ideal4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_4));


            }
        });
        ideal2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ideal1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_1));
                ideal2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_sel_ideal_2));
                ideal3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_3));
                ideal4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_4));
            }
        });
        ideal3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ideal1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_1));
                ideal2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_2));
                ideal3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_sel_ideal_3));
                ideal4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_4));
            }
        });

        ideal4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ideal1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_1));
                ideal2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_2));
                ideal3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_unsel_ideal_3));
                ideal4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_sel_ideal_4));
            }
        });
        // Neither screenCount nor the image choice is read here, so every path from this screen
        // leads to LikesInterestActivity with show=true. This activity stays in the back stack.
        findViewById(R.id.iv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IdealMatchActivity.this, LikesInterestActivity.class).putExtra("show", true));
            }
        });

    }
}
