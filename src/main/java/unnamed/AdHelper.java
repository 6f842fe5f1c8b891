/*
 * Prefetches ads into static slots and shows them in view containers. Each show method first puts
 * a placeholder into the container. It then uses slot 1 if it is filled, otherwise slot 2,
 * otherwise it loads an ad straight into the container and starts filling slot 1. All loads are
 * asynchronous: a load method returns at once and its callbacks set the slot fields later, on
 * whatever screen is current. For example, the first showMediumNative call finds both slots empty
 * and calls loadNativeOld and loadAdex1. The next call uses slot 1 and, because slot 2 is empty,
 * calls loadAdex2. The call after that uses slot 2 and refills slot 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import basic.simple.code.BasicAppController;

import orange.stranger.videocall.R;

/**
 * Keeps two prefetched ad slots for the medium and shorts spots (1 and 2) and two for the small
 * banner spot, all in static fields that every screen shares. A slot is filled when either its
 * native ad or its fallback banner field is non-null. The show methods use one slot and refill the
 * other only if that one is empty, so the two slots take turns. Nothing loads or shows when
 * adsOnOff equals "off" exactly; customAdStatus, by contrast, is compared ignoring case.
 */
public class AdHelper {


    //Adex 1st
    public static  String adex1UnitId = "";
    /**
     * Fallback banner for small slot 1. It is set by loadNativeBanner1 only after that slot's
     * native request fails, and showSmallBanner clears it after adding it to a container. Non-null
     * does not mean loaded: the field is assigned before the banner's own request completes.
     */
    public static AdView smallBannerAd1;
    /**
     * Native ad for small slot 1. The forNativeAd callback in loadNativeBanner1 sets it, and it is
     * cleared either when showSmallBanner hands it to a template or when that loader reports an
     * impression.
     */
    public static NativeAd nativeBannerAd1;
    /**
     * Medium-rectangle fallback for slot 1. It is assigned before its request finishes, so a show
     * method can attach a banner that is still loading. It is nulled only if that request fails or
     * once a show method uses it.
     */
    public static AdView bigBannerAd1;
    /**
     * Native ad for slot 1. The forNativeAd callback sets it, and showMediumNative or
     * showShortsNative clears it when the ad is shown.
     */
    public static NativeAd nativeAd1;

    /**
     * Fills slot 1 and returns before any result arrives, so nativeAd1 and bigBannerAd1 are still
     * unset right after the call. If the native request fails, a big banner is requested with
     * adxBannerUnitId instead.
     */
    public static void loadAdex1(Context context) {
        // Calls equals on adsOnOff, so adsOnOff must be non-null or this throws
        // NullPointerException. The comparison is case-sensitive, so "Off" does not block loading.
        if (!BasicAppController.adsOnOff.equals("off")) {
            // The unit id is reread from adxNativeUnitId on every call; adex1UnitId only holds the
            // last value used.
            adex1UnitId  =  BasicAppController.adxNativeUnitId;
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adex1UnitId);

            // Runs after loadAd, not during it. Until it fires, slot 1 counts as empty unless
            // bigBannerAd1 is set.
            adLoaderBuilder.forNativeAd(ad -> {

                nativeAd1 = ad;
            });

            // One listener covers the whole native request: a failure switches to a banner, and an
            // impression empties the native field.
            AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    String error =
                            "Adex 1 --> NativeAd onAdFailedToLoad : "
                                    + adError.getMessage();

                    {
                        // The banner is stored in the field here, before loadAd, so the show
                        // methods treat slot 1 as filled immediately rather than after the banner
                        // arrives.
                        bigBannerAd1 = new AdView(context);
                        bigBannerAd1.setAdUnitId(BasicAppController.adxBannerUnitId);
                        // The medium and shorts fallbacks use AdSize.MEDIUM_RECTANGLE; the small
                        // banner paths use AdSize.BANNER.
                        bigBannerAd1.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        bigBannerAd1.loadAd(new AdRequest.Builder().build());
                        bigBannerAd1.setAdListener(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Code to be executed when an ad request fails.
                                String error =
                                        "Adex 1 --> BigBannerAd onAdFailedToLoad : "
                                                + adError.getMessage();
                                // Emptying the field is what lets the next show call see slot 1 as
                                // empty and request it again.
                                bigBannerAd1 = null;
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    // Clearing on impression keeps a NativeAd that has already been displayed from
                    // being treated as a fresh prefetched ad.
                    nativeAd1 = null;
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();

            // Starts the request and returns. Results arrive only through the callbacks above.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    //Adex 2nd
    public static  String adex2UnitId = "";
    public static AdView smallBannerAd2;
    public static NativeAd nativeBannerAd2;
    public static AdView bigBannerAd2;
    public static NativeAd nativeAd2;

    /**
     * Same steps as loadAdex1 but writing slot 2's fields (nativeAd2, bigBannerAd2). Both slots
     * use the same native and banner unit ids.
     */
    public static void loadAdex2(Context context) {
        if (!BasicAppController.adsOnOff.equals("off")) {
            adex2UnitId = BasicAppController.adxNativeUnitId;
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adex2UnitId);

            adLoaderBuilder.forNativeAd(ad -> {

                nativeAd2 = ad;
            });

            AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    String error =
                            "Adex 2 --> NativeAd onAdFailedToLoad : "
                                    + adError.getMessage();

                    {
                        // As with slot 1, the banner is visible in the field before its request
                        // completes.
                        bigBannerAd2 = new AdView(context);
                        bigBannerAd2.setAdUnitId(BasicAppController.adxBannerUnitId);
                        bigBannerAd2.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        bigBannerAd2.loadAd(new AdRequest.Builder().build());
                        bigBannerAd2.setAdListener(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Code to be executed when an ad request fails.
                                String error =
                                        "Adex 2 --> BigBannerAd onAdFailedToLoad : "
                                                + adError.getMessage();
                                // A failed banner leaves slot 2 empty, so the next show method
                                // that uses slot 1 calls loadAdex2 again.
                                bigBannerAd2 = null;
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    // Empties slot 2's native field once the ad it loaded has been counted as
                    // seen.
                    nativeAd2 = null;
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
    //Adex 1st nativeBanner
    public static  String nativeBanner1UnitId ="";

    /**
     * Fills small slot 1. On success the ad goes to nativeBannerAd1. If that fails, an
     * AdSize.BANNER banner goes to smallBannerAd1, which is stored before it loads and set back to
     * null if its own request fails. Uses the same gate and unit id as the medium slots.
     */
    public static void loadNativeBanner1(Context context) {

        // Same gate as the medium slots, so a null adsOnOff throws here too.
        if (!BasicAppController.adsOnOff.equals("off")) {
        nativeBanner1UnitId = BasicAppController.adxNativeUnitId;
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, nativeBanner1UnitId);

        adLoaderBuilder.forNativeAd(nativeBanner -> {

            // Stored only. Nothing is drawn until showSmallBanner takes it from the field.
            nativeBannerAd1 = nativeBanner ;
        });

        AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                String error =
                        "Adex 1 --> NativeBannerAd onAdFailedToLoad : "
                                + adError.getMessage();

                {
                    // Unlike the medium fallback, this uses AdSize.BANNER, and the field is set
                    // before loadAd so the slot counts as filled at once.
                    smallBannerAd1 = new AdView(context);
                    smallBannerAd1.setAdUnitId(BasicAppController.adxBannerUnitId);
                    smallBannerAd1.setAdSize(AdSize.BANNER);
                    smallBannerAd1.loadAd(new AdRequest.Builder().build());
                    smallBannerAd1.setAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            String error =
                                    "Adex 1 --> SmallBannerAd onAdFailedToLoad : "
                                            + adError.getMessage();
                            // Emptying the field lets showSmallBanner request small slot 1 again
                            // on its next pass.
                            smallBannerAd1 = null;
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });
                }
            }

            @Override
            public void onAdImpression() {
                // Clears the native ad after its impression, so the same ad is not handed out a
                // second time.
                nativeBannerAd1 = null;
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();

        // Asynchronous. When this returns, nativeBannerAd1 and smallBannerAd1 are usually still
        // unchanged.
        adLoader.loadAd(new AdRequest.Builder().build());
    }}

    /**
     * Returns the field as it is, including a banner whose request has not finished, or null when
     * the slot is empty.
     */
    public static AdView getSmallBannerAd1() {
        return smallBannerAd1;
    }

    /**
     * Returns the value just assigned. Passing null empties the banner half of small slot 1, so
     * the next showSmallBanner call may refill it.
     */
    public static AdView setSmallBannerAd1(AdView value) {
        return smallBannerAd1 = value;
    }

    /**
     * Returns the assigned value. Passing null empties the native half of small slot 1.
     */
    public static NativeAd setNativeBannerAd1(NativeAd value) {
        return nativeBannerAd1 = value;
    }

    //Adex 2nd nativeBanner
    public static  String nativeBanner2UnitId = "";

    /**
     * Mirrors loadNativeBanner1 for small slot 2, writing nativeBannerAd2 or, on native failure,
     * smallBannerAd2.
     */
    public static void loadNativeBanner2(Context context) {

        if (!BasicAppController.adsOnOff.equals("off")) {
        nativeBanner2UnitId = BasicAppController.adxNativeUnitId;
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, nativeBanner2UnitId);

        adLoaderBuilder.forNativeAd(nativeBanner -> {

            // Set asynchronously. showSmallBanner reads it only on a later call.
            nativeBannerAd2 = nativeBanner;
        });

        AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                String error =
                        "Adex 2 --> NativeBannerAd onAdFailedToLoad : "
                                + adError.getMessage();

                {
                    // AdSize.BANNER fallback, stored before loading so slot 2 looks filled
                    // immediately.
                    smallBannerAd2 = new AdView(context);
                    smallBannerAd2.setAdUnitId(BasicAppController.adxBannerUnitId);
                    smallBannerAd2.setAdSize(AdSize.BANNER);
                    smallBannerAd2.loadAd(new AdRequest.Builder().build());
                    smallBannerAd2.setAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            String error =
                                    "Adex 2 --> SmallBannerAd onAdFailedToLoad : "
                                            + adError.getMessage();
                            // Emptying the field on failure lets a later showSmallBanner request
                            // this slot again.
                            smallBannerAd2 = null;
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });
                }
            }

            @Override
            public void onAdImpression() {
                // Empties the native half of small slot 2 after its impression is recorded.
                nativeBannerAd2 = null;
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }}

    /**
     * Returns the field with no check of load state; null means small slot 2 has no banner.
     */
    public static AdView getSmallBannerAd2() {
        return smallBannerAd2;
    }

    /**
     * Returns the assigned value. Null empties the banner half of small slot 2.
     */
    public static AdView setSmallBannerAd2(AdView value) {
        return smallBannerAd2 = value;
    }

    /**
     * Returns the assigned value. Null empties the native half of small slot 2.
     */
    public static NativeAd setNativeBannerAd2(NativeAd value) {
        return nativeBannerAd2 = value;
    }

    //Adex Big
    public static void showMediumNative(Activity context, ViewGroup viewGroup) {

        // Does nothing at all when adsOnOff is "off", so the container keeps whatever children it
        // had.
        if (!BasicAppController.adsOnOff.equals("off")) {
            View temp;
            // When customAdStatus is "on", the placeholder comes from AltAdPlaceholder or
            // AdPlaceholder, chosen by useAlternatePromoDialog; otherwise it is the container_am_med layout.
            if  (BasicAppController.customAdStatus.equalsIgnoreCase("on"))
            {
                // Clears the container before the placeholder is built, so the placeholder is its
                // only child until an ad replaces it.
                viewGroup.removeAllViews();
                if (BasicAppController.useAlternatePromoDialog)
                    temp = new AltAdPlaceholder().createMedium(context, viewGroup);
                else
                    temp = new AdPlaceholder().createMedium(context, viewGroup);
            }
            else {
                // Inflated with attachToRoot false, so the view is added explicitly once the old
                // children have been removed.
                ContainerAmMedBinding temporary = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.container_am_med, viewGroup, false);
                viewGroup.removeAllViews();
                temp = temporary.getRoot();
            }

            // The placeholder stays visible if neither slot has an ad and the direct load in
            // loadNativeOld never succeeds.
            viewGroup.addView(temp);

            LayoutInflater inflater = LayoutInflater.from(context);

            if (!BasicAppController.adsOnOff.equals("off")) {
                // Slot 1 is checked first. A slot counts as filled if either its native ad or its
                // fallback banner is set.
                if (nativeAd1 != null || bigBannerAd1 != null) {
                    // A native ad is preferred over the banner whenever both halves of slot 1 are
                    // set.
                    if (nativeAd1 != null) {
                        // am_native_temp holds both a medium and a small template; here the medium
                        // one is shown and the small one is hidden.
                        AmNativeTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                                R.layout.am_native_temp, viewGroup, false);

                        nativeTemp.mediumLayout.setVisibility(View.VISIBLE);
                        nativeTemp.smallLayout.setVisibility(View.GONE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        // The placeholder is removed only now, right before the template replaces
                        // it.
                        viewGroup.removeAllViews();
                        viewGroup.addView(nativeTemp.getRoot());
                        nativeTemp.mediumTemplate.setStyles(styles);
                        nativeTemp.mediumTemplate.setNativeAd(nativeAd1);
                        // Consumes the ad so a later call cannot attach the same NativeAd to a
                        // second container.
                        nativeAd1 = null;

                    } else {
                        viewGroup.removeAllViews();
                        // The am_med view is made INVISIBLE, which keeps its layout space while
                        // hiding it, and the banner is added after it in the same container.
                        AmMedBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.am_med, viewGroup, false);
                        binding.getRoot().setVisibility(View.INVISIBLE);
                        viewGroup.addView(binding.getRoot());
                        // An AdView can have only one parent, so clearing the field right after
                        // adding it keeps it from being added to another container.
                        viewGroup.addView(bigBannerAd1);
                        bigBannerAd1 = null;
                    }

                    // Refills slot 2 only when both of its halves are empty, so an existing
                    // prefetch is not replaced.
                    if (nativeAd2 == null && bigBannerAd2 == null) {
                        loadAdex2(context);
                    }

                } else if (nativeAd2 != null || bigBannerAd2 != null) {

                    // Reached only when slot 1 is empty, so slot 2 is used, and slot 1 is refilled
                    // afterwards if it is still empty.
                    if (nativeAd2 != null) {
                        AmNativeTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                                R.layout.am_native_temp, viewGroup, false);

                        nativeTemp.mediumLayout.setVisibility(View.VISIBLE);
                        nativeTemp.smallLayout.setVisibility(View.GONE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        viewGroup.removeAllViews();
                        viewGroup.addView(nativeTemp.getRoot());
                        nativeTemp.mediumTemplate.setStyles(styles);
                        nativeTemp.mediumTemplate.setNativeAd(nativeAd2);
                        nativeAd2 = null;

                    } else {
                        viewGroup.removeAllViews();
                        AmMedBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.am_med, viewGroup, false);
                        binding.getRoot().setVisibility(View.INVISIBLE);
                        viewGroup.addView(binding.getRoot());
                        viewGroup.addView(bigBannerAd2);
                        bigBannerAd2 = null;
                    }

                    // Starts refilling slot 1 because it was empty when this branch was chosen,
                    // unless a callback has filled it in the meantime.
                    if (nativeAd1 == null && bigBannerAd1 == null) {
                        loadAdex1(context);
                    }
                } else {
                    // Both slots are empty: the container gets an ad loaded directly, and only
                    // slot 1 is requested, so slot 2 waits until slot 1 is used.
                    loadNativeOld(context, viewGroup);
                    loadAdex1(context);
                }
            }
        }
    }

    /**
     * Loads an ad straight into viewGroup without using or filling any slot. There is no
     * adsOnOff check here, so callers must apply it. On native failure a big banner is
     * requested, and it replaces the placeholder only from its onAdLoaded() callback.
     */
    public static void loadNativeOld(Context context, ViewGroup viewGroup) {

        // Builds the same placeholder as showMediumNative, so this method can also be called on
        // its own.
        View oldTemp;
        if  (BasicAppController.customAdStatus.equalsIgnoreCase("on"))
        {
            viewGroup.removeAllViews();
            if (BasicAppController.useAlternatePromoDialog)
                oldTemp = new AltAdPlaceholder().createMedium(context, viewGroup);
            else
                oldTemp = new AdPlaceholder().createMedium(context, viewGroup);
        }
        else {
            // Inflated without attaching, then added after the container is cleared.
            ContainerAmMedBinding temporary = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.container_am_med, viewGroup, false);
            viewGroup.removeAllViews();
            oldTemp = temporary.getRoot();
        }

        viewGroup.addView(oldTemp);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Reads adxNativeUnitId directly. The ad loaded here is never stored in a slot field.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, BasicAppController.adxNativeUnitId);

        // When the native ad arrives, it replaces the placeholder in the container passed in, even
        // if that screen has since been left.
        adLoaderBuilder.forNativeAd(nativeAd -> {
            AmNativeTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                    R.layout.am_native_temp, viewGroup, false);

            nativeTemp.mediumLayout.setVisibility(View.VISIBLE);
            nativeTemp.smallLayout.setVisibility(View.GONE);

            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

            viewGroup.removeAllViews();
            viewGroup.addView(nativeTemp.getRoot());
            nativeTemp.mediumTemplate.setStyles(styles);
            nativeTemp.mediumTemplate.setNativeAd(nativeAd);
        });

        AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The fallback banner is local and is not stored in any field, so it cannot be
                // reused by the show methods.
                AdView adview = new AdView(context);
                adview.setAdUnitId(BasicAppController.adxBannerUnitId);
                adview.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adview.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                        String error =
                                "NativeAdsOld Failed : "
                                        + adError.getMessage()+"-"+adError.getCode();
                    }

                    @Override
                    public void onAdLoaded() {
                        // The banner replaces the container's contents only once it has loaded.
                        // Until then the placeholder stays.
                        viewGroup.removeAllViews();
                        viewGroup.addView(adview);
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });

                adview.loadAd(new AdRequest.Builder().build());
            }
        }).build();

        // Asynchronous. viewGroup changes only later, from the callbacks above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Works like loadNativeOld with the shorts template. A placeholder is added only when
     * customAdStatus is on, and then it is always the AltAdPlaceholder variant; otherwise
     * viewGroup keeps its current children until an ad arrives. There is no adsOnOff
     * check.
     */
    public static void loadNativeShorts(Context context, ViewGroup viewGroup) {

        // Without customAdStatus "on", the container is left as it is, so it keeps its old
        // children until an ad arrives.
        if  (BasicAppController.customAdStatus.equalsIgnoreCase("on"))
        {
            viewGroup.removeAllViews();
            viewGroup.addView(new AltAdPlaceholder().createShorts(context, viewGroup));
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, BasicAppController.adxNativeUnitId);

        adLoaderBuilder.forNativeAd(nativeAd -> {
            // The shorts template has a single template view, so no medium or small layout needs
            // to be chosen.
            AmNativeShortsTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                    R.layout.am_native_shorts_temp, viewGroup, false);

            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

            viewGroup.removeAllViews();
            viewGroup.addView(nativeTemp.getRoot());
            nativeTemp.template.setStyles(styles);
            nativeTemp.template.setNativeAd(nativeAd);
        });

        AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The fallback banner is local, stored in no field, and attached to the container
                // only from onAdLoaded.
                AdView adview = new AdView(context);
                adview.setAdUnitId(BasicAppController.adxBannerUnitId);
                // The shorts fallback uses the same AdSize.MEDIUM_RECTANGLE size as the medium
                // fallback.
                adview.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adview.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                        String error =
                                "NativeAdsOld Failed : "
                                        + adError.getMessage()+"-"+adError.getCode();
                    }

                    @Override
                    public void onAdLoaded() {
                        // Replaces whatever the container holds, placeholder or old children, with
                        // the loaded banner.
                        viewGroup.removeAllViews();
                        viewGroup.addView(adview);
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });

                adview.loadAd(new AdRequest.Builder().build());
            }
        }).build();

        // Returns before either callback runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void showShortsNative(Activity context, ViewGroup viewGroup) {
        // Uses the same slot rotation as showMediumNative, but with the shorts layouts, and adds a
        // placeholder only when customAdStatus is "on".
        if (!BasicAppController.adsOnOff.equals("off")) {
            if  (BasicAppController.customAdStatus.equalsIgnoreCase("on"))
            {
                viewGroup.removeAllViews();
                viewGroup.addView(new AltAdPlaceholder().createShorts(context, viewGroup));
            }

            LayoutInflater inflater = LayoutInflater.from(context);

            if (!BasicAppController.adsOnOff.equals("off")) {
                // Slot 1 first, native before banner, just as in showMediumNative. The slot fields
                // are shared with the medium spot, so an ad taken here is gone for the medium
                // spot.
                if (nativeAd1 != null || bigBannerAd1 != null) {
                    if (nativeAd1 != null) {
                        AmNativeShortsTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                                R.layout.am_native_shorts_temp, viewGroup, false);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        viewGroup.removeAllViews();
                        viewGroup.addView(nativeTemp.getRoot());
                        nativeTemp.template.setStyles(styles);
                        nativeTemp.template.setNativeAd(nativeAd1);
                        nativeAd1 = null;

                    } else {
                        viewGroup.removeAllViews();
                        // am_shorts is kept INVISIBLE in the container so it holds layout space,
                        // and the banner is added after it.
                        AmShortsBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.am_shorts, viewGroup, false);
                        binding.getRoot().setVisibility(View.INVISIBLE);
                        viewGroup.addView(binding.getRoot());
                        viewGroup.addView(bigBannerAd1);
                        // Clearing after addView keeps this AdView from being added to a second
                        // parent.
                        bigBannerAd1 = null;
                    }

                    // Refills slot 2 only when both its halves are empty.
                    if (nativeAd2 == null && bigBannerAd2 == null) {
                        loadAdex2(context);
                    }

                } else if (nativeAd2 != null || bigBannerAd2 != null) {

                    if (nativeAd2 != null) {
                        AmNativeShortsTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                                R.layout.am_native_shorts_temp, viewGroup, false);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        viewGroup.removeAllViews();
                        viewGroup.addView(nativeTemp.getRoot());
                        nativeTemp.template.setStyles(styles);
                        nativeTemp.template.setNativeAd(nativeAd2);
                        nativeAd2 = null;

                    } else {
                        viewGroup.removeAllViews();
                        AmShortsBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.am_shorts, viewGroup, false);
                        binding.getRoot().setVisibility(View.INVISIBLE);
                        viewGroup.addView(binding.getRoot());
                        viewGroup.addView(bigBannerAd2);
                        bigBannerAd2 = null;
                    }

                    // Refills slot 1, which this branch found empty.
                    if (nativeAd1 == null && bigBannerAd1 == null) {
                        loadAdex1(context);
                    }
                } else {
                    // Both slots are empty: the shorts ad is loaded directly into the container,
                    // and only slot 1 is prefetched.
                    loadNativeShorts(context, viewGroup);
                    loadAdex1(context);
                }
            }
        }
    }
    //Adex Small
    public static void showSmallBanner(Activity activity, ViewGroup viewGroup) {

        // Same rotation pattern as showMediumNative, but over the small slots (nativeBannerAd1/2,
        // smallBannerAd1/2), refilled by loadNativeBanner1 and loadNativeBanner2.
        if (!BasicAppController.adsOnOff.equals("off")) {
            View smallBanner;
            if  (BasicAppController.customAdStatus.equalsIgnoreCase("on"))
            {
                viewGroup.removeAllViews();
                if (BasicAppController.useAlternatePromoDialog)
                    smallBanner = new AltAdPlaceholder().createSmall(activity, viewGroup);
                else
                    smallBanner = new AdPlaceholder().createSmall(activity, viewGroup);
            }
            else {
                // Inflated without attaching, so it is added only after the container has been
                // cleared.
                ContainerAmSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.container_am_small,viewGroup,false);

                viewGroup.removeAllViews();
                smallBanner = binding.getRoot();
            }
            viewGroup.addView(smallBanner);

            LayoutInflater inflater = LayoutInflater.from(activity);

            if (!BasicAppController.adsOnOff.equals("off")) {
                // Small slot 1 is used first whenever either its native ad or its banner is set.
                if (nativeBannerAd1 != null || smallBannerAd1 != null) {
                    //view the native banner temp
                    if (nativeBannerAd1 != null) {
                        AmNativeTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                                R.layout.am_native_temp, viewGroup, false);

                        // Uses the small half of am_native_temp, the reverse of the medium spot's
                        // visibility settings.
                        nativeTemp.mediumLayout.setVisibility(View.GONE);
                        nativeTemp.smallLayout.setVisibility(View.VISIBLE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        viewGroup.removeAllViews();
                        viewGroup.addView(nativeTemp.getRoot());
                        nativeTemp.smallTemplate.setStyles(styles);
                        nativeTemp.smallTemplate.setNativeAd(nativeBannerAd1);
                        // Consumed on use, so the next call takes the other slot or loads a new
                        // ad.
                        nativeBannerAd1 = null;

                    } else {
                        // The banner is added with no invisible spacer, unlike the medium and
                        // shorts banner paths.
                        viewGroup.removeAllViews();
                        viewGroup.addView(smallBannerAd1);
                        smallBannerAd1 = null;
                    }

                    // Requests small slot 2 only when both of its halves are empty.
                    if (nativeBannerAd2 == null && smallBannerAd2 == null) {
                        loadNativeBanner2(activity);
                    }

                } else if (nativeBannerAd2 != null || smallBannerAd2 != null) {

                    if (nativeBannerAd2 != null) {
                        AmNativeTempBinding nativeTemp =  DataBindingUtil.inflate(inflater,
                                R.layout.am_native_temp, viewGroup, false);

                        nativeTemp.mediumLayout.setVisibility(View.GONE);
                        nativeTemp.smallLayout.setVisibility(View.VISIBLE);

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        viewGroup.removeAllViews();
                        viewGroup.addView(nativeTemp.getRoot());
                        nativeTemp.smallTemplate.setStyles(styles);
                        nativeTemp.smallTemplate.setNativeAd(nativeBannerAd2);
                        nativeBannerAd2 = null;

                    } else {
                        viewGroup.removeAllViews();
                        // Clearing after addView keeps this AdView from being given a second
                        // parent.
                        viewGroup.addView(smallBannerAd2);
                        smallBannerAd2 = null;
                    }

                    // Small slot 1 was empty when this branch was chosen, so it is refilled here.
                    if (nativeBannerAd1 == null && smallBannerAd1 == null) {
                        loadNativeBanner1(activity);
                    }
                } else {
                    // Both small slots are empty: a banner is loaded straight into the container,
                    // and only small slot 1 is prefetched.
                    loadNativeBannerOld(activity,viewGroup);
                    loadNativeBanner1(activity);
                }
            }
        }
    }

    /**
     * Does what loadNativeOld does, but with the small template and an AdSize.BANNER fallback. It
     * has no adsOnOff check, so callers must apply the gate.
     */
    public static void loadNativeBannerOld(Context context, ViewGroup viewGroup) {

        View smallBanner;
        if  (BasicAppController.customAdStatus.equalsIgnoreCase("on"))
        {
            viewGroup.removeAllViews();
            if (BasicAppController.useAlternatePromoDialog)
                smallBanner = new AltAdPlaceholder().createSmall(context, viewGroup);
            else
                smallBanner = new AdPlaceholder().createSmall(context, viewGroup);
        }
        else {
            ContainerAmSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.container_am_small,viewGroup,false);

            viewGroup.removeAllViews();
            smallBanner = binding.getRoot();
        }
        viewGroup.addView(smallBanner);

        LayoutInflater inflater = LayoutInflater.from(context);

        // The try covers only the synchronous setup and the request call. Exceptions raised later
        // inside the ad callbacks are not caught here.
        try {
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, BasicAppController.adxNativeUnitId);

            // Fills the container passed in when the native ad arrives. The ad is not kept in any
            // slot field.
            adLoaderBuilder.forNativeAd(nativeAd -> {
                AmNativeTempBinding nativeTemp = DataBindingUtil.inflate(inflater,
                        R.layout.am_native_temp, viewGroup, false);

                nativeTemp.mediumLayout.setVisibility(View.GONE);
                nativeTemp.smallLayout.setVisibility(View.VISIBLE);

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                viewGroup.removeAllViews();
                viewGroup.addView(nativeTemp.getRoot());
                nativeTemp.smallTemplate.setStyles(styles);
                nativeTemp.smallTemplate.setNativeAd(nativeAd);
            });

            AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    AdView adview = new AdView(context);
                    adview.setAdUnitId(BasicAppController.adxBannerUnitId);
                    // AdSize.BANNER here matches the small slot fallbacks; the medium paths use
                    // MEDIUM_RECTANGLE.
                    adview.setAdSize(AdSize.BANNER);
                    adview.setAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            String error =
                                    "NativeBannerOld Failed : "
                                            + adError.getMessage() + "-" + adError.getCode();
                        }

                        @Override
                        public void onAdLoaded() {
                            // The placeholder is replaced only once the banner has actually
                            // loaded.
                            viewGroup.removeAllViews();
                            viewGroup.addView(adview);
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    });

                    adview.loadAd(new AdRequest.Builder().build());
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // A setup failure is only printed, so the placeholder added above stays in the
            // container.
            e.printStackTrace();
        }
    }

    /**
     * Returns the assigned value. Null empties the banner half of slot 1, so the show methods may
     * refill it.
     */
    public static AdView setBigBannerAd1(AdView value) {
        return bigBannerAd1 = value;
    }

    /**
     * Returns the field as it is, possibly a banner still loading, or null when slot 1 has no
     * banner.
     */
    public static AdView getBigBannerAd1() {
        return bigBannerAd1;
    }

    /**
     * Returns the assigned value. Null empties the native half of slot 1.
     */
    public static NativeAd setNativeAd1(NativeAd value) {
        return nativeAd1 = value;
    }


    /**
     * Returns the assigned value. Null empties the banner half of slot 2.
     */
    public static AdView setBigBannerAd2(AdView value) {
        return bigBannerAd2 = value;
    }

    /**
     * Returns the field as it is, possibly a banner still loading, or null when slot 2 has no
     * banner.
     */
    public static AdView getBigBannerAd2() {
        return bigBannerAd2;
    }

    /**
     * Returns the assigned value. Null empties the native half of slot 2.
     */
    public static NativeAd setNativeAd2(NativeAd value) {
        return nativeAd2 = value;
    }
}
