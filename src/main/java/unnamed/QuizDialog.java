/*
 * Full-screen interstitial dialog that shows a randomly picked quiz card over a WebView, which
 * loads a random URL from BasicAppController.quizInterUrls. onCreate picks one quiz index for the
 * header, body, logo and banner. It then chains the entrance animations: the logo, then the title,
 * then banner and body, then the subtitle, then the thumb text and the close button. Tapping any
 * content view opens the browser through dismissWithDelay and closes the dialog a second later,
 * while the close layout dismisses at once. show and dismiss record "StrOpen" and "StrClosed" in
 * InterstitialAdManager.adState, and dismiss also notifies the AdCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import basic.simple.code.BasicAppController;

import java.util.Random;

public class QuizDialog extends Dialog {

    public TextView bodyText;
    public RelativeLayout closeLayout;
    public CardView cardContainer;
    public LinearLayout contentLayout;
    public ImageView logoImage;
    public RelativeLayout rootLayout;
    public SwipeRefreshLayout refreshLayout;
    public TextView thumbText;
    public TextView subtitleText;
    public TextView titleText;
    public WebView webView;
    public ImageView bannerImage;
    public Activity activity;
    /**
     * Static, so every instance shares it; the constructor sets it to a value from 0 to 13.
     */
    public static int randomBackground;
    /**
     * Static and reset in each onCreate to 0–4; it indexes the header and body string arrays,
     * which must therefore hold at least five entries, and the two five-entry drawable arrays.
     */
    public static int randomQuizIndex = 0;
    public AdCallback callback;
    /**
     * Set by the first dismissWithDelay and never cleared here, so later taps on this dialog do
     * nothing.
     */
    public boolean closing;

    /**
     * Styles.fulldialog supplies the window style; the callback may be null, and dismiss checks
     * for that.
     */
    public QuizDialog(Activity activity, AdCallback adCallback) {
        super(activity, Styles.fulldialog);
        this.activity = activity;
        randomBackground = new Random().nextInt(14);
        callback = adCallback;

    }

    /**
     * Runs on swipe-to-refresh: it installs a WebViewClient that clears the refresh spinner, then
     * loads a new random URL.
     */
    private void loadRandomUrl() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                try {
                    // The try/catch only logs a failure to stop the spinner, so page loading is
                    // not affected.
                    refreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // quizInterUrls must not be empty, since Random.nextInt(0) throws IllegalArgumentException.
        webView.loadUrl(BasicAppController.quizInterUrls.get(new Random().nextInt(BasicAppController.quizInterUrls.size())));
    }

    /**
     * The browser opens at once and the dismiss runs 1000 ms later, for the first tap only.
     * Handler() binds to the calling thread's looper, so call this on the UI thread.
     */
    public void dismissWithDelay() {
        if (closing) {
            return;
        }
        // The flag is set before the Handler post, so a second tap during the 1000 ms wait returns
        // early instead of opening the browser again.
        closing = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000L);
        BasicAppController.openUrlInBrowser(activity);
    }

    @Override
    public void dismiss() {
        // adState and the callback are updated only after the window is dismissed, once.
        if (!isShowing()) {
            return;
        }
        // super.dismiss runs before the state change, so adState becomes "StrClosed" only once the
        // window is gone.
        super.dismiss();
        InterstitialAdManager.adState = "StrClosed";
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onComplete();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(true);
        String[] headers = activity.getResources().getStringArray(ArrayRes.header);
        String[] bodies = activity.getResources().getStringArray(ArrayRes.body);
        int[] logoImages = {DrawableRes.quiz_q2, DrawableRes.quiz_q4, DrawableRes.quiz_q5, DrawableRes.quiz_q8, DrawableRes.quiz_q9};
        int[] bannerImages = {DrawableRes.quiz_b2, DrawableRes.quiz_b4, DrawableRes.quiz_b5, DrawableRes.quiz_b8, DrawableRes.quiz_b9};
        // A single random index keeps the header, body, banner and logo from the same quiz
        // together; for example, index 2 selects header[2], body[2], quiz_b5 and quiz_q5.
        randomQuizIndex = new Random().nextInt(5);
        setContentView(Layouts.web_quiz_inter_one);
        // Five animations are loaded here and passed along the listener chain below, which runs
        // logo → title → banner and body (300 ms after the title starts) → subtitle → thumb text
        // and close (300 ms after the subtitle starts).
        Animation logoAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes.basic_slide_out_top);
        Animation revealAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes.basic_slide_out_bottom);
        Animation subtitleAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes.basic_slide_out_bottom);
        Animation thumbAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes.basic_slide_out_bottombtnlst);
        Animation titleAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes.basic_slide_out_bottomtext);
        this.cardContainer = findViewById(Ids.cc);
        this.contentLayout = findViewById(Ids.ll);
        this.rootLayout = findViewById(Ids.rr);
        this.logoImage = findViewById(Ids.mLogo);
        this.titleText = findViewById(Ids.mText);
        this.subtitleText = findViewById(Ids.mText1);
        this.bodyText = findViewById(Ids.mText2);
        this.thumbText = findViewById(Ids.ivThum);
        this.bannerImage = findViewById(Ids.mBanner);
        this.closeLayout = findViewById(Ids.rlClose);
        this.titleText.setText(headers[randomQuizIndex]);
        this.bodyText.setText(bodies[randomQuizIndex]);
        this.bannerImage.setImageResource(bannerImages[randomQuizIndex]);
        this.logoImage.setImageResource(logoImages[randomQuizIndex]);
        this.webView = findViewById(Ids.webview);
        this.refreshLayout = findViewById(Ids.swiperefresh);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(false);
        webSettings.setTextZoom(100);
        webSettings.setMinimumFontSize(1);
        webSettings.setMinimumLogicalFontSize(1);
        webSettings.setPluginState(WebSettings.PluginState.valueOf(WebSettings.PluginState.ON_DEMAND.toString()));
        webSettings.setSupportMultipleWindows(true);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 3145728 bytes is 3 × 1024 × 1024, a 3 MiB app cache.
        webSettings.setAppCacheMaxSize(3145728L);
        // getDir with MODE_PRIVATE creates, or reuses, app-private folders for the cache, database
        // and geolocation storage.
        webSettings.setAppCachePath(this.activity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.activity.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.activity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        this.webView.setLongClickable(true);
        this.webView.setWebChromeClient(new WebChromeClient() {
            // Returning false tells the WebView that no new window was created; the link under the
            // last touch is loaded in this same view instead.
            @Override
            public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
                // Opens the requested window's link in the same view
                String extra = webView.getHitTestResult().getExtra();
                webView.getContext();
                webView.loadUrl(extra);
                return false;
            }
        });
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 8.0.0; SM-G960F Build/R16NW) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/73.0.3683.90 Mobile Safari/537.36");
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // The spinner is turned on before the first load and turned off by the client below when
        // the page finishes.
        this.refreshLayout.setRefreshing(true);
        // This client is replaced by loadRandomUrl's client on the first refresh.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                refreshLayout.setRefreshing(false);
            }
        });
        // Third-party cookies are enabled only for this WebView instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        // Same non-empty precondition on quizInterUrls as loadRandomUrl.
        this.webView.loadUrl(BasicAppController.quizInterUrls.get(new Random().nextInt(BasicAppController.quizInterUrls.size())));
        this.refreshLayout.setOnRefreshListener(() -> loadRandomUrl());
        // When the logo animation ends, the title becomes visible and starts its own animation,
        // which drives the rest of the chain through TitleAnimationListener.
        logoAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                titleText.setVisibility(View.VISIBLE);
                titleText.startAnimation(titleAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        this.logoImage.startAnimation(logoAnimation);
        // The listeners get references to the dialog and read its view fields when they fire, so
        // the views must already be assigned, as they are above.
        titleAnimation.setAnimationListener(new TitleAnimationListener(this, revealAnimation, subtitleAnimation));
        subtitleAnimation.setAnimationListener(new ButtonAnimationListener(this, thumbAnimation));
        // The close button is the only control that dismisses without opening the browser.
        this.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Every content view below routes its tap to dismissWithDelay, so a tap almost anywhere on
        // the card opens the browser.
        this.cardContainer.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.logoImage.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.contentLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.titleText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.subtitleText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.rootLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.bannerImage.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.bodyText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
        this.thumbText.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dismissWithDelay();
            }
        });
    }

    /**
     * super.show runs first, so adState becomes "StrOpen" only after the window is shown.
     */
    @Override
    public void show() {
        super.show();
        InterstitialAdManager.adState = "StrOpen";
    }
}
