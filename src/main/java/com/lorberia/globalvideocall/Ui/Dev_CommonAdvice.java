package com.lorberia.globalvideocall.Ui;

import android.os.Bundle;
import android.widget.TextView;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;

/**
 * One advice page, picked by the "counter" extra (1 to 8) that home rooms 7 to 14 pass: its
 * title and text come from the advice string arrays. Back closes the page.
 */
public class Dev_CommonAdvice extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_advice);

        int page = getIntent().getIntExtra("counter", 1) - 1;
        ((TextView) findViewById(R.id.tv_advice_title)).setText(getResources().getStringArray(R.array.advice_titles)[page]);
        ((TextView) findViewById(R.id.tv_advice_text)).setText(getResources().getStringArray(R.array.advice_texts)[page]);

        findViewById(R.id.advice_back).setOnClickListener(v -> onBackPressed());
    }
}
