/*
 * Shows a permission screen with four rows: camera, external storage read and write, audio
 * settings plus recording, and phone state. Each row has a request icon, a progress spinner and a
 * done icon, and the screen also has an allow-all card and a next card. onCreate goes straight to
 * Dev_MainAct when all six permissions are already held; otherwise it sets up ads, binds the views
 * and wires the click handlers. Each handler shows its spinner, then either marks the row done or
 * asks the system, showing an explanatory dialog first when a rationale is due.
 * refreshPermissionViews rebuilds every row from the live grant state and runs at start, after
 * each system result and on dialog cancel.
 */
package com.lorberia.globalvideocall.Ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import orange.stranger.videocall.R;

import unnamed.InterstitialAdManager;
import unnamed.ViewEffects;
import unnamed.NativeAdManager;
import unnamed.BaseActivity;

/**
 * The activity field below holds this instance and is used as the context for most permission
 * checks and requests.
 */
public class PermissionActivityNew extends BaseActivity {


    /**
     * Request icons, one per permission row. No suffix is camera, 1 is both storage permissions, 2
     * is audio settings plus recording, and 3 is phone state. Tapping one starts that row's
     * request.
     */
    public ImageView imgSetPermission, imgSetPermission1, imgSetPermission3, imgSetPermission2;
    /**
     * Done icons, shown for a row once its permissions are granted. Each suffix maps to the same
     * row as the request icons.
     */
    public ImageView imgDonePermission, imgDonePermission1, imgDonePermission2, imgDonePermission3;
    /**
     * Set to this in onCreate before any permission check or refreshPermissionViews call, which
     * read it as their context.
     */
    public Activity activity;
    /**
     * cv_next opens Dev_MainAct. cv_allow_all requests all six permissions at once and is hidden
     * by refreshPermissionViews once all six are granted.
     */
    public CardView cv_next, cv_allow_all;

    /**
     * Spinners for a row's pending request. Each handler shows one before checking, and
     * refreshPermissionViews hides them again.
     */
    public ProgressBar progressPermission, progressPermission1, progressPermission2, progressPermission3;

    /**
     * Back opens the exit sheet instead of closing this screen, so leaving from here goes through
     * the sheet's exit button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(this);


    }

    /**
     * Builds a bottom sheet from layout_exit_dialog and shows it. The exit listener is attached
     * only if the layout holds tv_exit. The native ad container is looked up after show, once the
     * sheet's views are in place.
     */
    public void showExitDialog(Context context) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.layout_exit_dialog);
        TextView tv_exit = dialog.findViewById(R.id.tv_exit);

        dialog.show();
        ViewEffects.animateView(tv_exit);
        if (tv_exit != null) {
            tv_exit.setOnClickListener(v -> exitApp(v));
        }
        ViewGroup nativeContainer = dialog.findViewById(R.id.nativeContainerExit);

        NativeAdManager.showAdRotating(this,nativeContainer);
    }

    /**
     * Finishes this activity and every one below it in the same task, then ends the process with
     * status 1.
     */
    private void exitApp(View view) {
        finishAffinity();

        System.exit(1);
    }

    /**
     * Passes show=true to Dev_MainAct and finishes this screen, so it is no longer on the back
     * stack.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(PermissionActivityNew.this, Dev_MainAct.class).putExtra("show", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_new);

        // Draws the status bar in the theme background colour. The translucent flag is cleared and
        // the system-bar-background flag is set so that setStatusBarColor takes effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_theme_bg)); // Set your desired color here

        activity = this;

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED), so the sum
        // equals 0 only when all six are granted. For example, camera and phone state denied give
        // -2, which fails the test. finish() inside openMainActivity does not return from
        // onCreate, so the view setup below still runs on this path.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                + ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED)
        {

            openMainActivity();
        }
        else
        {
              // Ads are set up only when at least one permission is missing, which is the case
              // where this screen stays open.
              InterstitialAdManager.loadInterstitial(this);
            NativeAdManager.showAdRotating(this, findViewById(R.id.adsContainer));

        }

        imgSetPermission = findViewById(R.id.imgSetPermission);
        imgSetPermission1 = findViewById(R.id.imgSetPermission1);
        imgSetPermission2 = findViewById(R.id.imgSetPermission2);
        imgSetPermission3 = findViewById(R.id.imgSetPermission3);
        imgDonePermission = findViewById(R.id.imgDonePermission);
        imgDonePermission1 = findViewById(R.id.imgDonePermission1);
        imgDonePermission2 = findViewById(R.id.imgDonePermission2);
        imgDonePermission3 = findViewById(R.id.imgDonePermission3);
        cv_next = findViewById(R.id.cv_next);
        cv_allow_all = findViewById(R.id.cv_allow_all);
        ViewEffects.animateView(cv_next);


        ViewEffects.animateView(cv_allow_all);

        progressPermission = findViewById(R.id.progressPermission);
        progressPermission1 = findViewById(R.id.progressPermission1);
        progressPermission2 = findViewById(R.id.progressPermission2);
        progressPermission3 = findViewById(R.id.progressPermission3);

        // Sets each row's starting icons from the current grant state before any listener exists.
        refreshPermissionViews();

        // Camera row. The spinner shows first. If the permission is already held, the row turns
        // straight to done; otherwise the outcome comes later through onRequestPermissionsResult
        // with code 111.
        imgSetPermission.setOnClickListener(view -> {
            imgSetPermission.setVisibility(View.GONE);
            imgDonePermission.setVisibility(View.GONE);
            progressPermission.setVisibility(View.VISIBLE);
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                imgSetPermission.setVisibility(View.GONE);
                progressPermission.setVisibility(View.GONE);
                imgDonePermission.setVisibility(View.VISIBLE);
            } else {

                // shouldShowRequestPermissionRationale is false before the first request and after
                // a permanent denial, so those cases ask the system at once. After an ordinary
                // denial it is true, and the dialog comes first, with OK sending the same request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 111);
                } else {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                    alertDialog.setTitle("Please grant those permissions");
                    alertDialog.setPositiveButton(
                            "OK",
                            (dialog, which) -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 111));

                    // Cancel sends no request; refreshPermissionViews puts the row back as it was.
                    alertDialog.setNeutralButton("Cancel", (dialog, which) -> refreshPermissionViews());
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
            }
        });

        // Storage row. Read and write must both be granted for the sum to be 0. If either one is
        // denied, the sum is -1 and the row goes on to request both under code 222.
        imgSetPermission1.setOnClickListener(view -> {
            imgSetPermission1.setVisibility(View.GONE);
            imgDonePermission1.setVisibility(View.GONE);
            progressPermission1.setVisibility(View.VISIBLE);
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

                imgSetPermission1.setVisibility(View.GONE);
                progressPermission1.setVisibility(View.GONE);
                imgDonePermission1.setVisibility(View.VISIBLE);

            } else {
                // The request goes out directly only when neither storage permission needs a
                // rationale. If either one does, the dialog is shown first.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                } else {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                    alertDialog.setTitle("Please grant those permissions");
                    alertDialog.setPositiveButton(
                            "OK",
                            (dialog, which) -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222));

                    alertDialog.setNeutralButton("Cancel", (dialog, which) -> refreshPermissionViews());
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
            }
        });

        // Audio row. It covers audio settings and recording together under code 333, with the same
        // sum test and rationale rule as the storage row.
        imgSetPermission2.setOnClickListener(view -> {
            imgSetPermission2.setVisibility(View.GONE);
            imgDonePermission2.setVisibility(View.GONE);
            progressPermission2.setVisibility(View.VISIBLE);
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {

                imgSetPermission2.setVisibility(View.GONE);
                progressPermission2.setVisibility(View.GONE);
                imgDonePermission2.setVisibility(View.VISIBLE);

            } else {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO}, 333);
                } else {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                    alertDialog.setTitle("Please grant those permissions");
                    alertDialog.setPositiveButton(
                            "OK",
                            (dialog, which) -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO}, 333));

                    alertDialog.setNeutralButton("Cancel", (dialog, which) -> refreshPermissionViews());
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
            }
        });

        // Phone-state row, handled like the camera row but with code 444.
        imgSetPermission3.setOnClickListener(view -> {
            imgSetPermission3.setVisibility(View.GONE);
            imgDonePermission3.setVisibility(View.GONE);
            progressPermission3.setVisibility(View.VISIBLE);
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                imgSetPermission3.setVisibility(View.GONE);
                progressPermission3.setVisibility(View.GONE);
                imgDonePermission3.setVisibility(View.VISIBLE);
            } else {

                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {

                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 444);
                } else {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                    alertDialog.setTitle("Please grant those permissions");
                    alertDialog.setPositiveButton(
                            "OK",
                            (dialog, which) -> ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 444));

                    alertDialog.setNeutralButton("Cancel", (dialog, which) -> refreshPermissionViews());
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
            }
        });

        // Puts all four rows into the pending state at once. Then it either marks all of them done
        // when the six-way sum is 0, or requests all six together under code 555.
        cv_allow_all.setOnClickListener(view -> {
            imgSetPermission.setVisibility(View.GONE);
            imgDonePermission.setVisibility(View.GONE);
            progressPermission.setVisibility(View.VISIBLE);
            imgSetPermission1.setVisibility(View.GONE);
            imgDonePermission1.setVisibility(View.GONE);
            progressPermission1.setVisibility(View.VISIBLE);
            imgSetPermission2.setVisibility(View.GONE);
            imgDonePermission2.setVisibility(View.GONE);
            progressPermission2.setVisibility(View.VISIBLE);
            imgSetPermission3.setVisibility(View.GONE);
            imgDonePermission3.setVisibility(View.GONE);
            progressPermission3.setVisibility(View.VISIBLE);
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED)) {
                imgSetPermission.setVisibility(View.GONE);
                progressPermission.setVisibility(View.GONE);
                imgDonePermission.setVisibility(View.VISIBLE);

                imgSetPermission1.setVisibility(View.GONE);
                progressPermission1.setVisibility(View.GONE);
                imgDonePermission1.setVisibility(View.VISIBLE);

                imgSetPermission2.setVisibility(View.GONE);
                progressPermission2.setVisibility(View.GONE);
                imgDonePermission2.setVisibility(View.VISIBLE);

                imgSetPermission3.setVisibility(View.GONE);
                progressPermission3.setVisibility(View.GONE);
                imgDonePermission3.setVisibility(View.VISIBLE);

            } else {

                // Only the two storage permissions decide between a direct request and the dialog
                // here; both paths ask for all six permissions.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    ActivityCompat.requestPermissions(
                            activity,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE},
                            555);

                } else {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                    alertDialog.setTitle("Please grant those permissions");
                    alertDialog.setPositiveButton(
                            "OK",
                            (dialog, which) -> ActivityCompat.requestPermissions(
                                    activity,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE},
                                    555));

                    alertDialog.setNeutralButton("Cancel", (dialog, which) -> refreshPermissionViews());
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }
            }
        });

        // Moves on to Dev_MainAct. This card is made visible by refreshPermissionViews once all
        // six permissions are held.
        cv_next.setOnClickListener(view -> {
            openMainActivity();

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result, whatever its code, first refreshes all rows from the live grant state,
        // which also hides the spinners the handlers showed.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        refreshPermissionViews();
        // Only the allow-all code 555 gets extra handling: if the six-way sum is still not 0 after
        // the user answers, a long toast asks for all permissions. Codes 111 to 444 rely on the
        // refresh alone.
        switch (requestCode) {
            case 555: {
                if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        + ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                        + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                        + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(PermissionActivityNew.this, "Please allow all permissions for app to work properly!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Re-derives every row from checkSelfPermission rather than from stored state, so it can run
     * any number of times and after any result. A denied row shows its request icon and hides its
     * spinner; its done icon is left as it was.
     */
    public void refreshPermissionViews() {
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            imgSetPermission.setVisibility(View.GONE);
            progressPermission.setVisibility(View.GONE);
            imgDonePermission.setVisibility(View.VISIBLE);
        } else {
            imgSetPermission.setVisibility(View.VISIBLE);
            progressPermission.setVisibility(View.GONE);
        }

        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            imgSetPermission1.setVisibility(View.GONE);
            progressPermission1.setVisibility(View.GONE);
            imgDonePermission1.setVisibility(View.VISIBLE);

        } else {
            imgSetPermission1.setVisibility(View.VISIBLE);
            progressPermission1.setVisibility(View.GONE);
        }

        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
            imgSetPermission2.setVisibility(View.GONE);
            progressPermission2.setVisibility(View.GONE);
            imgDonePermission2.setVisibility(View.VISIBLE);

        } else {
            imgSetPermission2.setVisibility(View.VISIBLE);
            progressPermission2.setVisibility(View.GONE);
        }

        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            imgSetPermission3.setVisibility(View.GONE);
            progressPermission3.setVisibility(View.GONE);
            imgDonePermission3.setVisibility(View.VISIBLE);
        } else {
            imgSetPermission3.setVisibility(View.VISIBLE);
            progressPermission3.setVisibility(View.GONE);
        }

        // When the six-way sum is 0, swaps the allow-all card for the next card; otherwise both
        // cards are left as they were.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED)) {
            cv_next.setVisibility(View.VISIBLE);
            cv_allow_all.setVisibility(View.GONE);
        }
    }
}
