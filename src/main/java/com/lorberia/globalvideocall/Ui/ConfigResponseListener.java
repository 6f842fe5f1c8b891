/*
 * Turns the server's JSON config into shared static settings in BasicAppController and then starts
 * the next splash step. Each value is read by key and copied into its field in order. A missing
 * key throws JSONException, which stops the copy partway and hands control to
 * Splash.restoreBlockedConfigAndWait along with a retry toast. When ads_on_off is "on", the ad
 * unit IDs are read, every ad loader is started with the Splash activity, and an install referrer
 * connection is opened. Otherwise the privacy policy screen opens after a fixed delay through
 * PrivacyPolicyRunnable.
 */
package com.lorberia.globalvideocall.Ui;

import android.os.Handler;
import android.widget.Toast;

import basic.simple.code.BasicAppController;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdHelper;
import unnamed.AppOpenManager;
import unnamed.BannerAdLoader;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialManager;
import unnamed.NativeAdManager;

/**
 * ConfigResponseListener - Handles the remote configuration response from server
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {
    /**
     * Public so that PrivacyPolicyRunnable can reach openPrivacyPolicy through this listener; it
     * is also the context handed to every ad loader below.
     */
    public final Splash splash;

    public ConfigResponseListener(Splash splash) {
        this.splash = splash;
    }

    /**
     * Volley calls this with the parsed body of the GET sent by Splash.fetchRemoteConfig. If a key
     * fails, fields assigned before it keep their new values and later fields keep whatever they
     * held before.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            BasicAppController.adsOnOff = response.getString("ads_on_off");
            // Counts arrive as JSON strings and are parsed to int, so "3" becomes 3.
            BasicAppController.interCount = Integer.parseInt(response.getString("inter_cnt"));
            BasicAppController.nativeCount = Integer.parseInt(response.getString("native_cnt"));
            BasicAppController.customAdStatus = response.getString("quiz_flag");

            // Each URL is appended to the shared list. An element that can't be read as a string
            // is logged and skipped, so the rest of the array is still added.
            JSONArray quizInterArray = response.getJSONArray("quiz_inter_url");
            for (int i = 0; i < quizInterArray.length(); i++) {
                try {
                    String url = quizInterArray.getString(i);
                    BasicAppController.quizInterUrls.add(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            JSONArray quizNativeArray = response.getJSONArray("quiz_native_url");
            for (int i = 0; i < quizNativeArray.length(); i++) {
                try {
                    String url = quizNativeArray.getString(i);
                    BasicAppController.quizNativeUrls.add(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            BasicAppController.extraScreensFlag = response.getString("extra_screens_flag");
            BasicAppController.fbLoading = response.getString("fb_loading");
            BasicAppController.loadingDelayStatus = response.getString("am_loading");
            BasicAppController.amSplashLoading = response.getString("am_splash_loading");
            BasicAppController.loadingDelayMillis = response.getString("loading_time");
            BasicAppController.fbSafeNativeLayout = response.getString("fb_safe_native_layout");
            BasicAppController.configData = response.getString("data");
            BasicAppController.screenCount = response.getString("screen_cnt_1_to_3");
            BasicAppController.videosDataUrl = response.getString("vc_videos_data_url");
            BasicAppController.shortsVideoCount = response.getString("shorts_no_of_videos");
            BasicAppController.shortsAdPosition = response.getString("shorts_ad_position");
            BasicAppController.openRandomVcOrShorts = response.getString("open_random_vc_or_shorts");
            BasicAppController.connectDummyVc = response.getString("connect_dummy_vc");
            BasicAppController.dontShowInterInExtraScreens = response.getString("dont_show_inter_in_extra_screens");
            BasicAppController.ver1DontShowScreens = response.getString("ver_1_dont_show_screens");
            BasicAppController.ver2ShowAllScreens2ndTime = response.getString("ver_2_show_all_screens_2nd_time");
            BasicAppController.ver3ShowAllScreens1stTime = response.getString("ver_3_show_all_screens_1st_time");
            BasicAppController.fakeCall = response.getString("fake_call");
            BasicAppController.dummyRealRandomOpen = response.getString("dummy_real_random_open");
            BasicAppController.ugcVideoCall = response.getString("ugc_video_call");

            // The blocked_* values are stored beside the active ones so that
            // restoreBlockedConfigAndWait can copy them over later; they take no effect here.
            BasicAppController.blockedInterCount = Integer.parseInt(response.getString("blocked_inter_cnt"));
            BasicAppController.blockedNativeCount = Integer.parseInt(response.getString("blocked_native_cnt"));
            BasicAppController.blockedQuizFlag = response.getString("blocked_quiz_flag");
            BasicAppController.blockedExtraScreensFlag = response.getString("blocked_extra_screens_flag");
            BasicAppController.blockedFbLoading = response.getString("blocked_fb_loading");
            BasicAppController.blockedAmLoading = response.getString("blocked_am_loading");
            BasicAppController.blockedAmSplashLoading = response.getString("blocked_am_splash_loading");
            BasicAppController.blockedFbSafeNativeLayout = response.getString("blocked_fb_safe_native_layout");
            BasicAppController.blockedFakeCall = response.getString("blocked_fake_call");

            // The comparison ignores case, so "ON" or "On" also selects the ad branch. Any other
            // value, including an empty one, takes the delayed privacy policy path.
            if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
                // Ad unit IDs are read only in this branch, so with ads off these keys may be
                // absent without triggering the JSONException fallback.
                BasicAppController.appOpenAdUnitId = response.getString("adx_appopen");
                BasicAppController.adxBannerUnitId = response.getString("adx_banner");
                BasicAppController.adxInterUnitId = response.getString("adx_inter");
                BasicAppController.adxInterSplashUnitId = response.getString("adx_inter_splash");
                BasicAppController.adxNativeUnitId = response.getString("adx_native");
                BasicAppController.fbNativeUnitId = response.getString("fb_native");
                BasicAppController.fbNativeBannerUnitId = response.getString("fb_native_banner");
                BasicAppController.fbInterstitialUnitId = response.getString("fb_interstitial");
                BasicAppController.fbInterstitialSplashUnitId = response.getString("fb_interstitial_splash");

                // The loaders are started one after another with the same activity, all before the
                // referrer connection below is opened.
                AppOpenManager.init(splash);
                InterstitialAdManager.loadInterstitial(splash);
                BannerAdLoader.loadPrimaryBanner(splash);
                NativeAdManager.loadFirstAd(splash);
                InterstitialManager.initialize(splash);
                AdHelper.loadNativeBanner1(splash);
                AdHelper.loadAdex1(splash);

                BasicAppController.loadAppOpenAd();

                // A new referrer client is built here, separate from the one in
                // Splash.checkInstallReferrer; its listener is given both this listener and the
                // client.
                final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(splash).build();
                referrerClient.startConnection(new ConfigReferrerListener(this, referrerClient));
            } else {
                // With ads off, the privacy policy screen opens after 6000 ms through
                // PrivacyPolicyRunnable instead of waiting for any ad.
                new Handler().postDelayed(new PrivacyPolicyRunnable(this), 6000);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Falls back to the blocked values and the 12 second ad wait, the same recovery used
            // when the request itself fails.
            splash.restoreBlockedConfigAndWait();
            Toast.makeText(splash, "Please try again!", Toast.LENGTH_SHORT).show();
        }
    }
}
