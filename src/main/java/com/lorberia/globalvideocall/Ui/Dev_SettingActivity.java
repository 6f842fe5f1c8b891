package com.lorberia.globalvideocall.Ui;

import android.os.Bundle;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.ViewEffects;

/**
 * The settings the gear opens: share the app, rate it, and the privacy page, each through the
 * app's own ViewEffects helpers. Back closes the screen.
 */
public class Dev_SettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        findViewById(R.id.setting_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_share).setOnClickListener(v -> ViewEffects.shareApp(this));
        findViewById(R.id.tv_rate).setOnClickListener(v -> ViewEffects.rateApp(this));
        findViewById(R.id.tv_privacy).setOnClickListener(v -> ViewEffects.showPrivacyDialog(this));
    }
}
