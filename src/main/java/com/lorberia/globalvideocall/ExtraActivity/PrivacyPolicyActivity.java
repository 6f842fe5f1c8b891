/*
 * Shows three text views holding tappable HTML links, a banner ad and a continue button, and
 * routes onward when continue is tapped. The tap goes to callVisitor, which picks GenderActivity
 * or successFlow. That choice rests on string flags held statically on BasicAppController and on a
 * count read from the "VISITER_COUNT" preferences. successFlow then picks the next screen from
 * further flags. Back does not leave the screen; it opens a bottom-sheet exit dialog with a native
 * ad, and tapping exit there ends the app's task and process.
 */
package com.lorberia.globalvideocall.ExtraActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import basic.simple.code.BasicAppController;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorberia.globalvideocall.RealVideos.RealCallMainActivity;
import com.lorberia.globalvideocall.Ui.PermissionActivityNew;

import java.util.Random;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.BannerAdLoader;
import unnamed.NativeAdManager;
import unnamed.ViewEffects;

public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * Filled by init, so they stay null until init runs; onCreate must call init before the
     * setText calls that use them.
     */
    public TextView tv_policy1,tv_policy2,tv_policy3;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back never pops this activity; only the dialog's
        // exit text or a forward navigation moves away.
        showExitDialog(PrivacyPolicyActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call here, or the lookups return null.
        setContentView(R.layout.activity_privacy_policy);

        Window window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for setStatusBarColor to paint the bar in main_theme_bg.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_theme_bg));
        BannerAdLoader.showNextBanner(this, findViewById(R.id.adsContainer));

        init();

        String html1 = "Following link: <a href=\"https://apppolicies.example/2022/09/terms-conditions.html\"> <b>Terms and conditions of use</b> </a> ";
        // Html.fromHtml turns the anchor into a clickable span, but taps only open it once
        // LinkMovementMethod is set below; without it the link shows but does nothing.
        tv_policy1.setText(Html.fromHtml(html1));
        tv_policy1.setLinkTextColor(getResources().getColor(R.color.main_theme_color));
        tv_policy1.setMovementMethod(LinkMovementMethod.getInstance());

        String html2 = "Following Link: <a href=\"https://apppolicies.example/2022/09/privacy-policy.html\"> <b>Privacy policy</b> </a> ";
        tv_policy2.setText(Html.fromHtml(html2));
        tv_policy2.setLinkTextColor(getResources().getColor(R.color.main_theme_color));
        tv_policy2.setMovementMethod(LinkMovementMethod.getInstance());

        String html3 = "Following Link: <a href=\"https://apppolicies.example/2022/09/app-community-guidelines.html\"> <b>App community guidelines</b> </a> ";
        tv_policy3.setText(Html.fromHtml(html3));
        tv_policy3.setLinkTextColor(getResources().getColor(R.color.main_theme_color));
        tv_policy3.setMovementMethod(LinkMovementMethod.getInstance());

        ViewEffects.animateView(findViewById(R.id.iv_continue));
        findViewById(R.id.iv_continue).setOnClickListener(v -> onContinueClick(v));



    }

    public final void init() {

        tv_policy1 = findViewById(R.id.tv_policy1);
        tv_policy2 = findViewById(R.id.tv_policy2);
        tv_policy3 = findViewById(R.id.tv_policy3);

    }



    private void onContinueClick(View view){
        callVisitor();
    }




    /**
     * Worked case: extraScreensFlag "on", ver1DontShowScreens "off", ver2ShowAllScreens2ndTime
     * "off", ver3ShowAllScreens1stTime "on". A stored count of 0 opens GenderActivity, and a count
     * of 2 goes to successFlow.
     */
    public void callVisitor(){

        // GenderActivity is reachable only when extraScreensFlag is "on" and ver1DontShowScreens is
        // not. Comparisons ignore case, and a null flag throws NullPointerException here.
        if(BasicAppController.extraScreensFlag.equalsIgnoreCase("on") && !BasicAppController.ver1DontShowScreens.equalsIgnoreCase("on")) {
            if (BasicAppController.ver2ShowAllScreens2ndTime.equalsIgnoreCase("on")) {

                // The count is only read in this class, never written, so which branch runs
                // depends on what other code stores under "visiter_count".
                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE);
                String s = "privacy: "+( sharedPref.getInt("visiter_count", 0));
                // A missing count reads as 0, so on a first visit this branch takes successFlow,
                // while the ver3ShowAllScreens1stTime branch below goes to GenderActivity. The two
                // branches test opposite conditions.
                if((sharedPref.getInt("visiter_count", 0)) >= 1){
                    startActivity(new Intent(this, GenderActivity.class).putExtra("show",true)); finish();
                }
                else{
                    successFlow();
                }

            }
            else if(BasicAppController.ver3ShowAllScreens1stTime.equalsIgnoreCase("on"))
            {

                SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE);
                String s = "privacy: "+( sharedPref.getInt("visiter_count", 0));
                if((sharedPref.getInt("visiter_count", 0)) < 1){

                    startActivity(new Intent(this, GenderActivity.class).putExtra("show",true)); finish();
                }
                else{
                    successFlow();
                }

            }
            else{
                // With extra screens on but neither ver2 nor ver3 flag on, the stored count is not
                // consulted and GenderActivity always opens.
                startActivity(new Intent(this, GenderActivity.class).putExtra("show",true)); finish();
            }

        }
        else{
            successFlow();
        }


    }
    /**
     * Only the PermissionActivityNew path under a disabled fakeCall finishes this activity. The
     * RealCallMainActivity and random paths leave it on the back stack, so Back returns here.
     */
    public final void successFlow(){

        // Outcomes: fakeCall "on" with dummyRealRandomOpen "on" picks at random, fakeCall "on"
        // alone opens RealCallMainActivity, and any other fakeCall value opens
        // PermissionActivityNew.
        if(BasicAppController.fakeCall.equalsIgnoreCase("on"))
        {
            if(BasicAppController.dummyRealRandomOpen.equalsIgnoreCase("on"))
            {
                Random random = new Random();
                // nextBoolean gives each of the two screens a roughly even chance on every tap.
                boolean randnumber = random.nextBoolean();
                if(randnumber)
                {
                    startActivity(new Intent(this, RealCallMainActivity.class).putExtra("show",true));
                }
                else{
                    startActivity(new Intent(this, PermissionActivityNew.class).putExtra("show", true));
                }
            }
            else{
                startActivity(new Intent(this, RealCallMainActivity.class).putExtra("show", true));
            }
        }
        else{
            startActivity(new Intent(this, PermissionActivityNew.class).putExtra("show", true));
            finish();
        }
    }
    public void showExitDialog(Context context) {
        BottomSheetDialog builder = new BottomSheetDialog(context);
        builder.setContentView(R.layout.layout_exit_dialog);
        TextView tv = builder.findViewById(R.id.tv_exit);

        // findViewById on the dialog returns null when the layout lacks the id, which is why the
        // listener below is attached only when tv is non-null.
        builder.show();
        ViewEffects.animateView(tv);


        if (tv != null) {
            tv.setOnClickListener(view -> onExitClick(view));
        }

        ViewGroup nativeAdContainer = builder.findViewById(R.id.nativeContainerExit);
        // The native ad is placed in a container from the dialog's own layout, so it appears only
        // inside the sheet.
        NativeAdManager.showAdRotating(PrivacyPolicyActivity.this, nativeAdContainer);
    }
    private void onExitClick(View view){
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity. System.exit(1) then ends the process with status 1.
        finishAffinity();
        System.exit(1);
    }

}
