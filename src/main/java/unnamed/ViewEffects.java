/*
 * Static Android UI helpers: two identically configured animator factories, store rating and
 * sharing intents, a connectivity check, and two dialogs, a local privacy page and a report form.
 * Each dialog opens only when the check passes and otherwise shows a short toast. Every method
 * builds fresh objects from the caller's Context, so calls do not depend on one another; the
 * public static fields are mutable shared values that these methods never touch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.wang.avi.R;

public class ViewEffects {



    /**
     * Wraps the view in a new ViewAnimator after the static prepare call on it, then applies scale
     * arguments 1 and 8f, a start duration of 50, an end duration of 125 and the default
     * interpolator for both phases, and returns the configured animator to the caller.
     */
    public static ViewAnimator animateView(View view) {
        ViewAnimator animator = new ViewAnimator(view);
        ViewAnimator.prepare(view);
        animator.setScale(1, 8f);
        animator.setStartDuration(50);
        animator.setEndDuration(125);
        animator.setStartInterpolator(ViewAnimator.DEFAULT_INTERPOLATOR);
        animator.setEndInterpolator(ViewAnimator.DEFAULT_INTERPOLATOR);
        return animator;
    }



    /**
     * Same steps as animateView; a ViewGroup is a View, so both produce an equivalent animator.
     */
    public static ViewAnimator animateGroup(ViewGroup view) {
        ViewAnimator animator = new ViewAnimator(view);
        ViewAnimator.prepare(view);
        animator.setScale(1, 8f);
        animator.setStartDuration(50);
        animator.setEndDuration(125);
        animator.setStartInterpolator(ViewAnimator.DEFAULT_INTERPOLATOR);
        animator.setEndInterpolator(ViewAnimator.DEFAULT_INTERPOLATOR);
        return animator;
    }






    /**
     * Opens the store listing for this app's own package through a market URI; the lint
     * suppression covers the raw integer passed to addFlags.
     */
    @SuppressLint("WrongConstant")
    public static void rateApp(Context context) {
        String marketUrl = "market://details?id=" + context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
        intent.addFlags(1208483840);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String webUrl = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
        }
    }

    public static void shareApp(Context context) {
        // Any failure while building or launching the chooser is swallowed, so the call then does
        // nothing.
        try {
            String storeUrl = "https://play.google.com/store/apps/details?id=";
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
            // The body is fixed recommendation text followed by the web listing address with this
            // package name appended; the subject is the app_name string resource.
            intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\n" + storeUrl + context.getPackageName() + "\n\n");
            context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }




    /**
     * Whether the room picked on the home screen is a video call (true) or an audio call (false),
     * the screen the user last left and the last call's length in seconds; none of the methods
     * here reads or writes them.
     */
    public static boolean isVideoCall = false;

    public static String lastScreen;
    public static int callDurationSeconds;
    /**
     * Fixed list with repeated entries and some leading spaces, so picking by index can show the
     * same text more than once.
     */
    public static String[] quotes = {
            "Caution: I’m so hot, it could burn.",
            "I’m not special, I’m limited edition.",
            "I just wanna be your favorite.",
            " Hotter than a middle eastern climate.",
            "I’m throwing shade like it’s sunny",
            "I’m not special, I’m limited edition.",
            "It’s just like, damn – I’m competing with myself.",
            "Excuse me honey, but nobody’s in my lane.",
            "I’m not crazy, my reality is just different than yours.",
            "Mississippi",
            "I hope one day I love something the way women in commercials love yogurt.",
            "Excuse me honey, but nobody’s in my lane.",
            "Born at a very young age.",
            " Born to be wild – live to outgrow it.",
            "I’m not shy, I’m holding back my awesomeness so I don’t intimidate you.",
            "I’m the hottest but not the cause of melting ice in Antarctica.",
            "I solemnly swear I’m the best!",
            "Excuse me honey, but nobody’s in my lane.",
            "Excuse me! Do I know you?",
            "Hey, who are you, watching my profile?",
            "Hey, maybe… it’s me, whom you’re looking for?",
            "Following me is a dream for many. Try yourself."
    };

    /**
     * True only when an active network exists and reports itself connected; a null active network
     * gives false. It is fetched twice, so the two reads can differ if connectivity changes
     * between them.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Shows a cancelable, full-width dialog holding a bundled HTML page when online, otherwise a
     * short toast.
     */
    public static void showPrivacyDialog(Context context) {
        if(isNetworkAvailable(context))
        {

        final Dialog mdialog = new Dialog(context);
        mdialog.setCancelable(true);
        mdialog.setContentView(orange.stranger.videocall.R.layout.privacy_dialog);
        // A ColorDrawable built with no color is transparent, so only the layout's own background
        // is drawn.
        mdialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        mdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The attributes are read and written back without any change.
        WindowManager.LayoutParams attributes = mdialog.getWindow().getAttributes();
        mdialog.getWindow().setAttributes(attributes);
        mdialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        WebView webView = mdialog.findViewById(orange.stranger.videocall.R.id.webView1);
        webView.loadUrl("file:///android_asset/cra.html");
        // Links clicked in the page are loaded into this same web view.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        mdialog.findViewById(orange.stranger.videocall.R.id.no).setOnClickListener(view -> {
            mdialog.dismiss();
        });

        mdialog.show();
    }else{
            Toast.makeText(context,"Check Your Internet Connection!!",Toast.LENGTH_SHORT).show();

        }}

    /**
     * Shows four report choices plus cancel when online, otherwise the connectivity toast. All
     * four choices act alike: the same thank-you toast, then dismiss, so which one was tapped is
     * not kept.
     */
    public static void showReportDialog(Context context) {
        if(isNetworkAvailable(context)) {
            final Dialog mdialog = new Dialog(context);
            mdialog.setContentView(orange.stranger.videocall.R.layout.reportuser_dialog);
            mdialog.setCancelable(true);
            // Color 0 is fully transparent, leaving only the layout's own background.
            mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            mdialog.findViewById(orange.stranger.videocall.R.id.rp_1).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                     Toast.makeText(context, "Your Feedback Value For Us", Toast.LENGTH_SHORT).show();
                    mdialog.dismiss();
                }
            });
            mdialog.findViewById(orange.stranger.videocall.R.id.rp_2).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                      Toast.makeText(context, "Your Feedback Value For Us", Toast.LENGTH_SHORT).show();
                    mdialog.dismiss();
                }
            });
            mdialog.findViewById(orange.stranger.videocall.R.id.rp_3).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                     Toast.makeText(context, "Your Feedback Value For Us", Toast.LENGTH_SHORT).show();
                    mdialog.dismiss();
                }
            });
            mdialog.findViewById(orange.stranger.videocall.R.id.rp_4).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                     Toast.makeText(context, "Your Feedback Value For Us", Toast.LENGTH_SHORT).show();
                    mdialog.dismiss();
                }
            });
            // Cancel closes the dialog without a toast.
            mdialog.findViewById(orange.stranger.videocall.R.id.cancel).setOnClickListener(v -> mdialog.dismiss());
            mdialog.show();
        }else{
            Toast.makeText(context,"Check Your Internet Connection!!",Toast.LENGTH_SHORT).show();


        }}

    /**
     * Empty-string defaults make reads before any assignment return empty text rather than null;
     * shareBitmap has no default and starts null.
     */
    public static String dialogTitle = "";
    public static String rateUrl = "";
    public static String shareText = "";

    public static Bitmap shareBitmap;

}
