/*
 * Lets the user pick one of five avatar images and then moves on to IdealMatchActivity. Tapping an
 * option shows its large picture in mainAvatar, gives that option its "selected" drawable and
 * resets the other four to "unselected". The choice exists only in the images on screen: no field
 * or preference records it, and continue starts the next screen the same way whatever was picked.
 * An interstitial may show on entry, depending on a BasicAppController flag and the launching
 * intent's "show" extra.
 */
package com.lorberia.globalvideocall.ExtraActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import basic.simple.code.BasicAppController;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.BannerAdLoader;
import unnamed.InterstitialAdManager;
import unnamed.ViewEffects;

public class SelectAvatarActivity extends BaseActivity {
    /**
     * Holds the large picture of the most recently tapped option; before any tap its image comes
     * from the layout.
     */
    public ImageView mainAvatar;
    /**
     * Options 1 to 5 pair by number with the avt_n, avt_sel_n and avt_unsel_n drawables used in
     * their listeners.
     */
    public ImageView avatarOption1;
    public ImageView avatarOption2;
    public ImageView avatarOption3;
    public ImageView avatarOption4;
    public ImageView avatarOption5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById lookups below.
        setContentView(R.layout.activity_select_avatar);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_theme_bg));

        // The interstitial shows only when dontShowInterInExtraScreens is "off" and the launching
        // intent set "show" to true. A missing extra reads as false, so no ad is shown.
        if (BasicAppController.dontShowInterInExtraScreens.equalsIgnoreCase("off")) {
            if (getIntent().getBooleanExtra("show", false)) {
                InterstitialAdManager.showDefaultInterstitial(SelectAvatarActivity.this);
            }
        }
        // The banner loads whether or not the interstitial was shown.
        BannerAdLoader.showNextBanner(this, findViewById(R.id.adsContainer));


        mainAvatar = findViewById(R.id.iv_main_avt);
        avatarOption1 = findViewById(R.id.iv_avt_1);
        avatarOption2 = findViewById(R.id.iv_avt_2);
        avatarOption3 = findViewById(R.id.iv_avt_3);
        avatarOption4 = findViewById(R.id.iv_avt_4);
        avatarOption5 = findViewById(R.id.iv_avt_5);

        // The same effect is applied to the five options and the continue button.
        ViewEffects.animateView(avatarOption1);
        ViewEffects.animateView(avatarOption2);
        ViewEffects.animateView(avatarOption3);
        ViewEffects.animateView(avatarOption4);
        ViewEffects.animateView(avatarOption5);
        ViewEffects.animateView(findViewById(R.id.iv_continue));

        // Each listener sets all five option images, not just the tapped and previous ones, so
        // after any tap, even on the same option twice, exactly one option looks selected. For
        // example, tapping option 3 shows avt_3 large, avt_sel_3 on option 3 and avt_unsel_1, 2, 4
        // and 5 on the rest.
        avatarOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.avt_1));
                avatarOption1.setImageDrawable(getResources().getDrawable(R.drawable.avt_sel_1));
                avatarOption2.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_2));
                avatarOption3.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_3));
                avatarOption4.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_4));
                avatarOption5.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_5));
            }
        });
        avatarOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.avt_2));
                avatarOption1.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_1));
                avatarOption2.setImageDrawable(getResources().getDrawable(R.drawable.avt_sel_2));
                avatarOption3.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_3));
                avatarOption4.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_4));
                avatarOption5.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_5));
            }
        });
        avatarOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.avt_3));
                avatarOption1.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_1));
                avatarOption2.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_2));
                avatarOption3.setImageDrawable(getResources().getDrawable(R.drawable.avt_sel_3));
                avatarOption4.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_4));
                avatarOption5.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_5));
            }
        });
        avatarOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.avt_4));
                avatarOption1.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_1));
                avatarOption2.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_2));
                avatarOption3.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_3));
                avatarOption4.setImageDrawable(getResources().getDrawable(R.drawable.avt_sel_4));
                avatarOption5.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_5));
            }
        });
        avatarOption5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.avt_5));
                avatarOption1.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_1));
                avatarOption2.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_2));
                avatarOption3.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_3));
                avatarOption4.setImageDrawable(getResources().getDrawable(R.drawable.avt_unsel_4));
                avatarOption5.setImageDrawable(getResources().getDrawable(R.drawable.avt_sel_5));
            }
        });

        // This activity is not finished, so Back from the next screen returns here.
        findViewById(R.id.iv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes show=true, the same extra this screen reads at entry to decide on its
                // interstitial.
                startActivity(new Intent(SelectAvatarActivity.this, IdealMatchActivity.class).putExtra("show",true));

            }
        });



    }
}
