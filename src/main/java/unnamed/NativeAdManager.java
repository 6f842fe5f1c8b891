/*
 * Keeps two static native ad slots, each an ad plus a loaded flag, and fills a ViewGroup from
 * whichever slot is ready. A load method creates the slot's ad and starts loading it with a
 * listener. onAdLoaded sets the flag, and an impression empties the slot again. The show methods
 * inflate a wrapper and an ad card into the container, copy the ad's text into the card and
 * register its views for clicks. showAdRotating and showAdImmediate decide which slot to show,
 * request a new ad for the other slot when it is empty, or fall back to AdHelper while nothing is
 * ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import basic.simple.code.BasicAppController;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdManager {

    /**
     * Replaced on each load request and set to null on a matching error or on an impression. The
     * first-slot show methods dereference it without a null check.
     */
    public static NativeAd firstAd;
    /**
     * Second slot, emptied by its listener on an error or an impression.
     */
    public static NativeAd secondAd;
    /**
     * True only after onAdLoaded accepted the slot's ad. While it is true the load method does
     * nothing. The entry methods show a slot only when its ad is non-null and this flag is set;
     * the same holds for secondAdLoaded.
     */
    public static boolean firstAdLoaded = false;
    public static boolean secondAdLoaded = false;
    /**
     * Counts the calls to showAdRotating that pass both the adsOnOff check and the nonzero
     * nativeCount check. Nothing in this class resets it.
     */
    public static int adCounter = 0;


    /**
     * Loads into the first slot only when adsOnOff is "on" in any letter case. It does
     * nothing while the slot is marked loaded. A slot that is still loading gets a fresh ad in its
     * place.
     */
    public static void loadFirstAd(Context context) {
        // adsOnOff must not be null, because equalsIgnoreCase is called on it.
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            if (!firstAdLoaded) {
                // Both slots build their ads from the same unit ID,
                // BasicAppController.fbNativeUnitId.
                firstAd = new NativeAd(context, BasicAppController.fbNativeUnitId);
                // These callbacks read the slot through getFirstAd(). A load or error for an ad
                // that a newer request has replaced leaves the slot alone.
                NativeAdListener adListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        String aderror = "1 --> onError : " + adError.getErrorMessage();
                        if (getFirstAd() != ad) {
                            return;
                        }
                        // Emptying both the ad and the flag lets the entry methods see this slot
                        // as empty and request a new ad for it.
                        NativeAdManager.setFirstAd(null);
                        NativeAdManager.setFirstAdLoaded(false);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // If the slot was cleared or given a newer ad, or the ad invalidated
                        // during the load, the loaded flag stays false and the ad is never shown.
                        if (getFirstAd() != ad) {
                            return;
                        }
                        if (getFirstAd().isAdInvalidated()) {
                            return;
                        }
                        if (getFirstAd() != null) {
                            // Detaches any views registered with this ad before the slot is marked
                            // ready; the show methods register new views when the ad is displayed.
                            getFirstAd().unregisterView();
                        }
                        // The flag is set last, so the entry methods treat the slot as ready only
                        // after every check above has passed.
                        NativeAdManager.setFirstAdLoaded(true);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // An ad that has been shown is not reused
                        NativeAdManager.setFirstAd(null);
                        NativeAdManager.setFirstAdLoaded(false);
                    }
                };
                // Loading runs asynchronously. The method returns with firstAdLoaded still false,
                // and only onAdLoaded sets it.
                firstAd.loadAd(firstAd.buildLoadAdConfig().withAdListener(adListener).build());
            }
        }
    }

    /**
     * Uses the same guards as loadFirstAd, applied to secondAd and secondAdLoaded: it does nothing
     * when ads are off or the slot is already loaded, and otherwise puts a fresh ad in the slot.
     */
    public static void loadSecondAd(Context context) {
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            if (!secondAdLoaded) {
                secondAd = new NativeAd(context, BasicAppController.fbNativeUnitId);
                NativeAdListener adListener2 = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        String adError2 = "2 --> onError : " + adError.getErrorMessage();
                        NativeAdManager.setSecondAd(null);
                        NativeAdManager.setSecondAdLoaded(false);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // If the slot was emptied before this load finished, the flag stays false.
                        if (getSecondAd() == null) {
                            return;
                        }
                        if (getSecondAd().isAdInvalidated()) {
                            return;
                        }
                        if (getSecondAd() != null) {
                            getSecondAd().unregisterView();
                        }
                        NativeAdManager.setSecondAdLoaded(true);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // As with the first slot, an impression empties this slot, so the entry
                        // methods request a fresh ad for it instead of showing this one again.
                        NativeAdManager.setSecondAd(null);
                        NativeAdManager.setSecondAdLoaded(false);
                    }
                };
                secondAd.loadAd(secondAd.buildLoadAdConfig().withAdListener(adListener2).build());
            }
        }
    }

    /**
     * Renders firstAd into viewGroup and replaces whatever the group held. firstAd must be
     * non-null; showAdRotating calls this only after checking that and firstAdLoaded.
     */
    public static void showFirstAd(Context context, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The wrapper is inflated with attachToRoot false and then added by hand after the group
        // is cleared, so the group ends up holding only this wrapper.
        NativeTempBinding binding = DataBindingUtil.inflate(inflater, Layouts.fb_native_temp, viewGroup, false);
        viewGroup.removeAllViews();
        viewGroup.addView(binding.getRoot());
        FrameLayout nativeAdLayout = null;
        // The layout is fb_med_safe when fbSafeNativeLayout is "on" and fb_med otherwise. Both
        // roots must be CardView, or the cast throws ClassCastException.
        if (BasicAppController.fbSafeNativeLayout.equalsIgnoreCase("on")) {
            nativeAdLayout = (CardView) inflater.inflate(Layouts.fb_med_safe, binding.adLayout, false);
        } else {
            nativeAdLayout = (CardView) inflater.inflate(Layouts.fb_med, binding.adLayout, false);
        }
        // The card goes into the wrapper's adLayout, and every view below is looked up inside the
        // card. Both card layouts must define each ID used here; otherwise findViewById returns
        // null and the next call on that view throws NullPointerException.
        binding.adLayout.addView(nativeAdLayout);
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(ViewIds.ad_choices_container);
        // The AdOptionsView is built for this ad with adLayout as its container. It replaces any
        // earlier children of adChoicesContainer, so repeated calls never stack two options views.
        AdOptionsView adOptionsView = new AdOptionsView(context, firstAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdLayout.findViewById(ViewIds.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(ViewIds.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(ViewIds.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(ViewIds.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(ViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(ViewIds.native_ad_call_to_action);
        nativeAdTitle.setText(firstAd.getAdvertiserName());
        nativeAdBody.setText(firstAd.getAdBodyText());
        nativeAdSocialContext.setText(firstAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the card when the ad has no call
        // to action. The text is set in either case.
        nativeAdCallToAction.setVisibility(firstAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(firstAd.getAdCallToAction());
        sponsoredLabel.setText(firstAd.getSponsoredTranslation());
        // Only these five views respond to taps; the icon and the sponsored label are shown but
        // are not in this list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        // Ties the card, media view and icon to firstAd so that the SDK handles taps on the listed
        // views.
        firstAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Renders the same card as showFirstAd but reads secondAd, which must be non-null.
     * showAdRotating calls this after checking secondAd and secondAdLoaded.
     */
    public static void showSecondAd(Context context, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NativeTempBinding binding = DataBindingUtil.inflate(inflater, Layouts.fb_native_temp, viewGroup, false);
        viewGroup.removeAllViews();
        viewGroup.addView(binding.getRoot());
        FrameLayout nativeAdLayout = null;
        if (BasicAppController.fbSafeNativeLayout.equalsIgnoreCase("on")) {
            nativeAdLayout = (CardView) inflater.inflate(Layouts.fb_med_safe, binding.adLayout, false);
        } else {
            nativeAdLayout = (CardView) inflater.inflate(Layouts.fb_med, binding.adLayout, false);
        }
        binding.adLayout.addView(nativeAdLayout);
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(ViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, secondAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdLayout.findViewById(ViewIds.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(ViewIds.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(ViewIds.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(ViewIds.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(ViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(ViewIds.native_ad_call_to_action);
        nativeAdTitle.setText(secondAd.getAdvertiserName());
        nativeAdBody.setText(secondAd.getAdBodyText());
        nativeAdSocialContext.setText(secondAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(secondAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(secondAd.getAdCallToAction());
        sponsoredLabel.setText(secondAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        secondAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Renders firstAd like showFirstAd but into the fb_shorts layout, whose root must be a
     * RelativeLayout for the cast to succeed. showAdImmediate calls this after checking firstAd
     * and firstAdLoaded.
     */
    public static void showFirstShortsAd(Context context, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NativeTempBinding binding = DataBindingUtil.inflate(inflater, Layouts.fb_native_temp, viewGroup, false);
        viewGroup.removeAllViews();
        viewGroup.addView(binding.getRoot());
        RelativeLayout nativeAdLayout = null;
        if (BasicAppController.fbSafeNativeLayout.equalsIgnoreCase("on")) {
            nativeAdLayout = (RelativeLayout) inflater.inflate(Layouts.fb_shorts, binding.adLayout, false);
        } else {
            nativeAdLayout = (RelativeLayout) inflater.inflate(Layouts.fb_shorts, binding.adLayout, false);
        }
        binding.adLayout.addView(nativeAdLayout);
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(ViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, firstAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdLayout.findViewById(ViewIds.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(ViewIds.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(ViewIds.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(ViewIds.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(ViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(ViewIds.native_ad_call_to_action);
        nativeAdTitle.setText(firstAd.getAdvertiserName());
        nativeAdBody.setText(firstAd.getAdBodyText());
        nativeAdSocialContext.setText(firstAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(firstAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(firstAd.getAdCallToAction());
        sponsoredLabel.setText(firstAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        firstAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Shorts rendering for secondAd. showAdImmediate calls it after checking secondAd and
     * secondAdLoaded, so secondAd is non-null there.
     */
    public static void showSecondShortsAd(Context context, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NativeTempBinding binding = DataBindingUtil.inflate(inflater, Layouts.fb_native_temp, viewGroup, false);
        viewGroup.removeAllViews();
        viewGroup.addView(binding.getRoot());
        RelativeLayout nativeAdLayout = null;
        if (BasicAppController.fbSafeNativeLayout.equalsIgnoreCase("on")) {
            nativeAdLayout = (RelativeLayout) inflater.inflate(Layouts.fb_shorts, binding.adLayout, false);
        } else {
            nativeAdLayout = (RelativeLayout) inflater.inflate(Layouts.fb_shorts, binding.adLayout, false);
        }
        binding.adLayout.addView(nativeAdLayout);
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(ViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, secondAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdLayout.findViewById(ViewIds.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(ViewIds.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(ViewIds.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(ViewIds.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(ViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(ViewIds.native_ad_call_to_action);
        nativeAdTitle.setText(secondAd.getAdvertiserName());
        nativeAdBody.setText(secondAd.getAdBodyText());
        nativeAdSocialContext.setText(secondAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(secondAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(secondAd.getAdCallToAction());
        sponsoredLabel.setText(secondAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);
        secondAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The listeners read the slot through this getter when a callback fires, so they compare
     * against the ad currently in the slot rather than one captured earlier.
     */
    public static NativeAd getFirstAd() {
        return firstAd;
    }

    /**
     * Each setter stores its argument and returns it unchanged.
     */
    public static NativeAd setFirstAd(NativeAd ad) {
        firstAd = ad;
        return ad;
    }

    public static boolean setFirstAdLoaded(boolean b) {
        firstAdLoaded = b;
        return b;
    }

    public static NativeAd getSecondAd() {
        return secondAd;
    }

    public static NativeAd setSecondAd(NativeAd ad) {
        secondAd = ad;
        return ad;
    }

    public static boolean setSecondAdLoaded(boolean b) {
        secondAdLoaded = b;
        return b;
    }


    // Shows an ad only on every nativeCount-th call; a zero interval disables it
    public static void showAdRotating(Activity activity, ViewGroup viewGroup) {
        // With ads off, the counter does not advance and the group is left untouched.
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            if (BasicAppController.nativeCount != 0) {
                // With nativeCount 3, counter values 0, 3 and 6 show an ad, while 1, 2, 4 and 5
                // leave viewGroup untouched. The very first call always shows one.
                int modRes = adCounter % BasicAppController.nativeCount;
                if (modRes == 0) {
                    // The first slot is preferred when both are ready. After it is shown, a second
                    // ad is requested only if secondAd is null; a second ad that is still loading
                    // is left alone.
                    if (firstAd != null && firstAdLoaded) {
                        showFirstAd(activity, viewGroup);
                        if (secondAd == null) {
                            loadSecondAd(activity);
                        }
                    } else if (secondAd != null && secondAdLoaded) {
                        showSecondAd(activity, viewGroup);
                        if (firstAd == null) {
                            loadFirstAd(activity);
                        }
                    } else {
                        // Neither slot is ready. loadFirstAd starts the first slot, or replaces an
                        // ad that is still loading, and AdHelper.showMediumNative fills the group
                        // meanwhile.
                        loadFirstAd(activity);
                        AdHelper.showMediumNative(activity, viewGroup);
                    }
                }
                // The counter advances on every passing call, whether an ad was shown or not, so
                // the spacing counts calls, not ads. With nativeCount 2, for example, calls one to
                // four see counter values 0, 1, 2 and 3, and the first and third calls show.
                adCounter++;
            }
        }
    }

    /**
     * Makes the same slot choice as showAdRotating, but on every call and with no counter. It uses
     * the shorts layouts and falls back to AdHelper.showShortsNative.
     */
    public static void showAdImmediate(Activity activity, ViewGroup viewGroup) {
        if (BasicAppController.adsOnOff.equalsIgnoreCase("on")) {
            if (firstAd != null && firstAdLoaded) {
                showFirstShortsAd(activity, viewGroup);
                if (secondAd == null) {
                    loadSecondAd(activity);
                }
            } else if (secondAd != null && secondAdLoaded) {
                showSecondShortsAd(activity, viewGroup);
                if (firstAd == null) {
                    loadFirstAd(activity);
                }
            } else {
                loadFirstAd(activity);
                AdHelper.showShortsNative(activity, viewGroup);
            }
        }
    }

}
