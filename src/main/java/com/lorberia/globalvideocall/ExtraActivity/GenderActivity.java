/*
 * Gender choice screen in the onboarding flow. onCreate colours the status bar, may show an
 * interstitial, loads a native ad and animates the two images and the continue button. Tapping boy
 * or girl only swaps the two drawables, and continue picks the next screen from string flags in
 * BasicAppController. Pressing back opens an exit sheet instead of leaving, and its exit text ends
 * the whole process.
 */
package com.lorberia.globalvideocall.ExtraActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import basic.simple.code.BasicAppController;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.RealVideos.RealCallMainActivity;
import com.lorberia.globalvideocall.Ui.PermissionActivityNew;

import java.util.Random;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.ViewEffects;

public class GenderActivity extends BaseActivity {
    public ImageView boyImage;
    public ImageView girlImage;

    /**
     * finishAffinity closes this activity and the ones below it in the task. System.exit then ends
     * the process with status 1.
     */
    private void exitApp(View view) {
        finishAffinity();
        System.exit(1);
    }

    /**
     * Each back press creates and shows a new sheet holding an exit text and a native ad slot. The
     * sheet is shown before its views are wired.
     */
    public void showExitDialog(Context context) {
        BottomSheetDialog exitDialog = new BottomSheetDialog(context);
        exitDialog.setContentView(R.layout.layout_exit_dialog);
        TextView exitTV = (TextView) exitDialog.findViewById(R.id.tv_exit);
        exitDialog.show();
        ViewEffects.animateView(exitTV);
        if (exitTV != null) {
            // The method reference fits onClick(View); the clicked view is passed to exitApp and
            // not used there.
            exitTV.setOnClickListener(this::exitApp);
        }
        ViewGroup nativeContainer = (ViewGroup) exitDialog.findViewById(R.id.nativeContainerExit);
        NativeAdManager.showAdRotating(this, nativeContainer);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen on its own; the only way out here is through the sheet's
        // exit text.
        showExitDialog(GenderActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        Window window = getWindow();
        // Clearing the translucent flag and turning on system bar background drawing lets the
        // setStatusBarColor call below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_theme_bg));

        /*Ads inits*/
        if (BasicAppController.dontShowInterInExtraScreens.equalsIgnoreCase("off") && getIntent().getBooleanExtra("show", false)) {
            // Runs only when dontShowInterInExtraScreens reads "off" in any letter case and the
            // launching intent carried show=true. A null dontShowInterInExtraScreens throws before
            // this point.
            InterstitialAdManager.showDefaultInterstitial(this);
        }
        // A native ad goes into adsContainer. It is loaded whether or not the interstitial above
        // was shown.
        ViewGroup nativeContainer = findViewById(R.id.adsContainer);
        NativeAdManager.showAdRotating(this, nativeContainer);
        boyImage = findViewById(R.id.iv_boy);
        girlImage = findViewById(R.id.iv_girl);
        ViewEffects.animateView(boyImage);
        ViewEffects.animateView(girlImage);
        ViewEffects.animateView(findViewById(R.id.iv_continue));

        boyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice exists only in the drawables shown. No field records it, and continue
                // does not read it, so continue works even if neither image was tapped.
                boyImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_boy_selected));
                girlImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_girl_unselected));
            }
        });

        girlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                girlImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_girl_selected));
                boyImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_boy_unselected));
            }
        });
        // equalsIgnoreCase is called on screenCount and, when it is "1", on fakeCall and possibly
        // dummyRealRandomOpen, so those values must be non-null by the time continue is tapped.
        // This activity is not finished, so back on the next screen returns here.
        findViewById(R.id.iv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing depends on screenCount. "1" goes toward the call or permission screen,
                // "2" to interests, "3" to ideal match, and anything else to avatar selection.
                // Every target gets show=true so it may show an interstitial.
                if (BasicAppController.screenCount.equalsIgnoreCase("1")) {
                    // With fakeCall off, the permission screen is always chosen, whatever
                    // dummyRealRandomOpen says.
                    if (BasicAppController.fakeCall.equalsIgnoreCase("on")) {
                        if (BasicAppController.dummyRealRandomOpen.equalsIgnoreCase("on")) {
                            // With both fakeCall and dummyRealRandomOpen on, the call
                            // screen and the permission screen each have even odds.
                            if (new Random().nextBoolean()) {
                                // A new Random is made on each click; nextBoolean gives the split
                                // described above.
                                startActivity(new Intent(GenderActivity.this, RealCallMainActivity.class).putExtra("show", true));
                            } else {
                                startActivity(new Intent(GenderActivity.this, PermissionActivityNew.class).putExtra("show", true));
                            }
                        } else {
                            startActivity(new Intent(GenderActivity.this, RealCallMainActivity.class).putExtra("show", true));
                        }
                    } else {
                        startActivity(new Intent(GenderActivity.this, PermissionActivityNew.class).putExtra("show", true));
                    }

                } else if (BasicAppController.screenCount.equalsIgnoreCase("2")) {
                    startActivity(new Intent(GenderActivity.this, LikesInterestActivity.class).putExtra("show", true));

                } else if (BasicAppController.screenCount.equalsIgnoreCase("3")) {
                    startActivity(new Intent(GenderActivity.this, IdealMatchActivity.class).putExtra("show", true));

                } else {
                    startActivity(new Intent(GenderActivity.this, SelectAvatarActivity.class).putExtra("show", true));
                }
            }
        });
    }
}
