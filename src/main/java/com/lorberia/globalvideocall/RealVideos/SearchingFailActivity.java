/*
 * Full-screen waiting screen that shows a bottom sheet after a random 4 to 10 seconds; tapping the
 * sheet closes it and finishes the activity. The delayed task and its Handler are kept in fields
 * so that a back press and onDestroy can remove the task before it fires. A report icon opens the
 * report dialog from VideoCallActivity with this activity as its host.
 */
package com.lorberia.globalvideocall.RealVideos;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Random;

import orange.stranger.videocall.R;

import unnamed.BaseActivity;
import unnamed.ViewEffects;

public class SearchingFailActivity extends BaseActivity {

    public Handler handler;
    public Runnable timeoutTask;

    /**
     * Called only by the delayed task, so it runs on the main thread once the timeout passes.
     */
    public void UsernotfoundDialog() {
        final BottomSheetDialog exitDialog = new BottomSheetDialog(this);
        exitDialog.setContentView(R.layout.stranger_dialog);
        // Neither outside touches nor back dismiss the sheet. Only a tap on the rell layout does,
        // through closeDialogAndFinish.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(false);
        RelativeLayout relativeLayout = (RelativeLayout) exitDialog.findViewById(R.id.rell);
        exitDialog.show();
        ViewEffects.animateView(relativeLayout);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(view -> closeDialogAndFinish(exitDialog, view));
        }
    }

    /**
     * Dismisses the sheet before finishing, so it is not left attached to a finishing window.
     */
    private void closeDialogAndFinish(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    public void onBackPressed() {
        // remove callbacks for timeoutTask
        handler.removeCallbacks(timeoutTask);

        // in case of android/device back button press
        super.onBackPressed();

    }

    public void onDestroy() {
        // However the screen goes, the pending dialog task goes with it.
        handler.removeCallbacks(timeoutTask);
        super.onDestroy();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_searching_fail);

        // set random number between 4 to 10
        int randomNumber = new Random().nextInt(7) + 4;


        // timeout for dialog show(sec)
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                UsernotfoundDialog();
            }
        };

        // Binds to the main Looper. The same instance must be used in removeCallbacks for the
        // pending task to be found.
        handler = new Handler();
        // For example, a randomNumber of 7 posts the dialog 7000 ms later.
        handler.postDelayed(timeoutTask, (randomNumber * 1000));


        findViewById(R.id.iv_report).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
            // Passes this activity as the host for the static report dialog.
            VideoCallActivity.showReportDialog(SearchingFailActivity.this);

            }
        });
        ViewEffects.animateView(findViewById(R.id.iv_report));


    }
}
