/*
 * Keeps up to two native banner ads in shared static fields and rotates them into a container
 * view. loadPrimaryBanner and loadSecondaryBanner each start an asynchronous request. The
 * request's listener sets the slot's loaded flag on success, and it clears both the ad and the
 * flag on error or once an impression is logged, so each cached ad serves one impression. On every
 * call, showNextBanner advances a counter shared with NativeAdManager. On every nativeCount-th
 * call it inflates whichever slot is ready and requests the other one, or falls back to
 * AdHelper.showSmallBanner when neither slot is ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import basic.simple.code.BasicAppController;

import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class BannerAdLoader {

    /**
     * The current primary ad. Each load request that passes the guards replaces it, and the
     * listener sets it to null on error or after an impression, which lets showNextBanner see the
     * slot as empty and request it again.
     */
    public static NativeBannerAd primaryBannerAd;
    /**
     * True only between a successful load and the next impression or error. showNextBanner needs
     * both this flag and a non-null ad before it inflates the primary slot.
     */
    public static boolean primaryBannerAdLoaded = false;

    /**
     * The secondary slot, with the same lifecycle as primaryBannerAd but its own listener and
     * flag.
     */
    public static NativeBannerAd secondaryBannerAd;
    public static boolean secondaryBannerAdLoaded = false;

    public static void loadPrimaryBanner(Context context) {
        // Loading is gated on adsOnOff, compared case-insensitively. Any value other than
        // "on" skips the request entirely.
        if (!BasicAppController.adsOnOff.equalsIgnoreCase("on")) return;

        // Only a loaded ad blocks a new request. A call made while an earlier request is still
        // pending passes this check and goes on to replace the ad object in the field.
        if (primaryBannerAdLoaded) {
            return;
        }

        // The placement id comes from BasicAppController.fbNativeBannerUnitId. The new object
        // becomes the slot's ad immediately, before it has loaded.
        primaryBannerAd = new NativeBannerAd(context, BasicAppController.fbNativeBannerUnitId);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Native ad failed to load
                String errorMessage = "1 --> onError : " + adError.getErrorMessage();
                // An ad that a newer request has replaced leaves the slot alone.
                if (getPrimaryBanner() != ad) {
                    return;
                }
                // Clearing the field is what makes the slot count as empty, so showNextBanner will
                // start a new load for it later.
                setPrimaryBanner(null);
                setPrimaryBannerLoaded(false);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (getPrimaryBanner() != ad) {
                    return;
                }

                // Skip ads that have expired or been invalidated.
                if (getPrimaryBanner().isAdInvalidated()) {
                    // Returning here leaves the loaded flag false, so showNextBanner will never
                    // display this ad.
                    return;
                }

                if (getPrimaryBanner() != null) {
                    // Detaches any view previously registered with this ad before marking it
                    // ready, since inflatePrimaryBanner registers a new view with it.
                    getPrimaryBanner().unregisterView();
                }
                setPrimaryBannerLoaded(true);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Emptying the slot after one impression means each cached ad is shown once. When
                // the secondary slot is shown next, its null check on this field triggers a fresh
                // primary load.
                setPrimaryBanner(null);
                setPrimaryBannerLoaded(false);

                // Native ad impression
            }
        };

        // The request runs asynchronously, and its outcome reaches this class only through the
        // listener above.
        primaryBannerAd.loadAd(
                primaryBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Mirrors loadPrimaryBanner for the second slot, with the same gating, guard and reset rules
     * applied to secondaryBannerAd and secondaryBannerAdLoaded.
     */
    public static void loadSecondaryBanner(Context context) {
        if (!BasicAppController.adsOnOff.equalsIgnoreCase("on")) return;

        if (secondaryBannerAdLoaded) {
            return;
        }

        secondaryBannerAd = new NativeBannerAd(context, BasicAppController.fbNativeBannerUnitId);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Native ad failed to load
                String errorMessage = "2 --> onError : " + adError.getErrorMessage();

                setSecondaryBanner(null);
                setSecondaryBannerLoaded(false);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

                // Native ad is loaded and ready to be displayed
                if (getSecondaryBanner() == null) {
                    return;
                }

                // Skip ads that have expired or been invalidated.
                if (getSecondaryBanner().isAdInvalidated()) {
                    return;
                }

                if (getSecondaryBanner() != null) {
                    getSecondaryBanner().unregisterView();
                }
                setSecondaryBannerLoaded(true);

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // As with the primary slot, an impression empties this slot so showNextBanner can
                // request it again.
                setSecondaryBanner(null);
                setSecondaryBannerLoaded(false);

                // Native ad impression
            }
        };

        secondaryBannerAd.loadAd(
                secondaryBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Replaces everything in containerView with a fresh banner built from primaryBannerAd. It
     * reads the ad without a null check, so it relies on showNextBanner having confirmed that the
     * ad is non-null and loaded.
     */
    public static void inflatePrimaryBanner(Context context, ViewGroup containerView) {

        LayoutInflater bannerLayoutInflater = LayoutInflater.from(context);
        // The template is inflated without attaching it, so it can be added only after the
        // container is cleared. Its adFrame hosts the ad card.
        NativeBannerContainerBinding mNativeExitBinding = DataBindingUtil.inflate(
                bannerLayoutInflater, Layouts.fb_native_banner_temp, containerView, false);

        containerView.removeAllViews();
        containerView.addView(mNativeExitBinding.getRoot());

        final CardView adView;
        // When fbSafeNativeLayout is "on" (any case), the fb_small_safe card is used; any other
        // value selects fb_small.
        if (BasicAppController.fbSafeNativeLayout.equalsIgnoreCase("on")) {
            adView = (CardView) bannerLayoutInflater
                    .inflate(Layouts.fb_small_safe, mNativeExitBinding.adFrame, false);

        } else {
            adView = (CardView) bannerLayoutInflater
                    .inflate(Layouts.fb_small, mNativeExitBinding.adFrame, false);

        }
        mNativeExitBinding.adFrame.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(ViewIds.ad_choices_container);
        // The container is cleared before the options view is inserted at index 0, so inflating
        // the banner again still leaves exactly one options view.
        AdOptionsView adOptionsView = new AdOptionsView(
                context, primaryBannerAd, mNativeExitBinding.adFrame);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView adTitle = adView.findViewById(ViewIds.native_ad_title);
        TextView adBody = adView.findViewById(ViewIds.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(ViewIds.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(ViewIds.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(ViewIds.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(primaryBannerAd.getAdCallToAction());
        // With no call to action the button becomes INVISIBLE rather than GONE, so it keeps its
        // space in the card layout.
        nativeAdCallToAction
                .setVisibility(primaryBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(primaryBannerAd.getAdvertiserName());
        adBody.setText(primaryBannerAd.getAdSocialContext());
        sponsoredLabel.setText(primaryBannerAd.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the body text and the
        // sponsored label are not.
        clickableViews.add(adTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registers the card and the icon MediaView with the ad. The impression reported
        // afterwards is what fires onLoggingImpression and empties the slot.
        primaryBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Follows the same steps as inflatePrimaryBanner, but fills the card from secondaryBannerAd
     * and registers it with that ad.
     */
    public static void inflateSecondaryBanner(Context context, ViewGroup containerView) {

        LayoutInflater bannerLayoutInflater = LayoutInflater.from(context);
        NativeBannerContainerBinding mNativeExitBinding = DataBindingUtil.inflate(
                bannerLayoutInflater, Layouts.fb_native_banner_temp, containerView, false);

        containerView.removeAllViews();
        containerView.addView(mNativeExitBinding.getRoot());

        final CardView adView;
        if (BasicAppController.fbSafeNativeLayout.equalsIgnoreCase("on")) {
            adView = (CardView) bannerLayoutInflater
                    .inflate(Layouts.fb_small_safe, mNativeExitBinding.adFrame, false);

        } else {
            adView = (CardView) bannerLayoutInflater
                    .inflate(Layouts.fb_small, mNativeExitBinding.adFrame, false);

        }
        mNativeExitBinding.adFrame.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(ViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(
                context, secondaryBannerAd, mNativeExitBinding.adFrame);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView adTitle = adView.findViewById(ViewIds.native_ad_title);
        TextView adBody = adView.findViewById(ViewIds.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(ViewIds.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(ViewIds.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(ViewIds.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(secondaryBannerAd.getAdCallToAction());
        nativeAdCallToAction
                .setVisibility(secondaryBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(secondaryBannerAd.getAdvertiserName());
        adBody.setText(secondaryBannerAd.getAdSocialContext());
        sponsoredLabel.setText(secondaryBannerAd.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(nativeAdCallToAction);

        secondaryBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * For example, with nativeCount 3 and adCounter starting at 0, the calls made while
     * adCounter is 0, 3 and 6 try to show a banner, and the calls at 1, 2, 4 and 5 only advance
     * the counter.
     */
    public static void showNextBanner(Activity activity, ViewGroup containerView) {
        if (!BasicAppController.adsOnOff.equalsIgnoreCase("on")) return;
        // Returning before the modulo avoids dividing by zero. As with the disabled check above,
        // adCounter is then left unchanged.
        if (BasicAppController.nativeCount == 0) return;

        if (NativeAdManager.adCounter % BasicAppController.nativeCount == 0) {
            // The primary slot is preferred. The other slot is requested only when its field is
            // null, which holds before its first load and after an impression or error.
            if (primaryBannerAd != null && primaryBannerAdLoaded) {
                inflatePrimaryBanner(activity, containerView);

                if (secondaryBannerAd == null) {
                    loadSecondaryBanner(activity);
                }

            } else if (secondaryBannerAd != null && secondaryBannerAdLoaded) {
                inflateSecondaryBanner(activity, containerView);

                if (primaryBannerAd == null) {
                    loadPrimaryBanner(activity);
                }
            } else {
                // With neither slot ready, a primary load is started for a later call and
                // AdHelper.showSmallBanner fills the container this time.
                loadPrimaryBanner(activity);
                AdHelper.showSmallBanner(activity, containerView);
            }
        }

        // The counter advances on every call that passed the two guards, whether or not a banner
        // was shown.
        NativeAdManager.adCounter += 1;
    }

    public static NativeBannerAd getPrimaryBanner() {
        return primaryBannerAd;
    }

    /**
     * The setters return the value they store; the listeners use them rather than writing the
     * fields directly.
     */
    public static NativeBannerAd setPrimaryBanner(NativeBannerAd primaryBannerAd) {
        BannerAdLoader.primaryBannerAd = primaryBannerAd;
        return primaryBannerAd;
    }

    public static boolean setPrimaryBannerLoaded(boolean primaryBannerAdLoaded) {
        BannerAdLoader.primaryBannerAdLoaded = primaryBannerAdLoaded;
        return primaryBannerAdLoaded;
    }

    public static NativeBannerAd getSecondaryBanner() {
        return secondaryBannerAd;
    }

    public static NativeBannerAd setSecondaryBanner(NativeBannerAd secondaryBannerAd) {
        BannerAdLoader.secondaryBannerAd = secondaryBannerAd;
        return secondaryBannerAd;
    }

    public static boolean setSecondaryBannerLoaded(boolean secondaryBannerAdLoaded) {
        BannerAdLoader.secondaryBannerAdLoaded = secondaryBannerAdLoaded;
        return secondaryBannerAdLoaded;
    }
}
