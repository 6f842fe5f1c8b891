/*
 * Displays a Google native ad in a FrameLayout that inflates a template layout into itself and
 * binds the ad's assets to it. The constructor reads the template and min-height attributes and
 * inflates the template. onFinishInflate then finds the child views and watches the media view so
 * that an image it adds is blurred into a background image view. setNativeAd fills and registers
 * the headline, call to action, rating, icon and body with the NativeAdView before handing it the
 * ad. setStyles applies an optional NativeTemplateStyle to the same text views, so both
 * setNativeAd and setStyles rely on the lookups from onFinishInflate.
 */
package basic.simple.code.logic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.BlurUtils;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.Styleables;
import unnamed.NativeTemplateStyle;

public class NativeTemplateViewShorts extends FrameLayout {

    /**
     * The layout resource inflated into this view; the gnt_template_type attribute replaces this
     * default when present.
     */
    public int templateType = Layouts.am_shorts;
    /**
     * Read with getResourceId, so a value supplied by the attribute is a resource id rather than a
     * pixel size; otherwise it stays 120.
     */
    public int minHeight = 120;
    public NativeTemplateStyle styles;
    public Context context;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public TextView primaryView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ctaView;
    public ImageView iconView;
    public MediaView mediaView;
    public ImageView backgroundBlurView;


    /**
     * The only constructor takes an AttributeSet, which is the form used when the view is inflated
     * from XML.
     */
    public NativeTemplateViewShorts(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray styledAttributes = context.getTheme()
                .obtainStyledAttributes(attrs, Styleables.TemplateView, 0, 0);

        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        try {
            this.templateType = styledAttributes.getResourceId(
                    Styleables.TemplateView_gnt_template_type, this.templateType);
            this.minHeight = styledAttributes.getResourceId(
                    Styleables.TemplateView_gnt_template_min_height, this.minHeight);
        } finally {
            styledAttributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Using this view as the root attaches the template's views as children, which
        // onFinishInflate later finds by id.
        inflater.inflate(templateType, this);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Runs after this view's XML is inflated. ratingBar and mediaView are dereferenced
     * immediately, so a template without those ids throws NullPointerException here.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        nativeAdView = findViewById(Ids.native_ad_view);
        primaryView = findViewById(Ids.primary);
        bodyView = findViewById(Ids.body);
        ratingBar = findViewById(Ids.rating_bar);
        ratingBar.setEnabled(true);
        ctaView = findViewById(Ids.cta);
        iconView = findViewById(Ids.icon);
        mediaView = findViewById(Ids.media_view);
        backgroundBlurView = findViewById(Ids.iv_back_blur);
        // Blurs the media image into the background view once it is attached
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {

                String backgroundValue = "" + child.getBackground();
                try {

                    // For image media the added child's drawable is cast to BitmapDrawable. Any
                    // cast or blur exception is caught and printed, and the background then stays
                    // unchanged.
                    if (child instanceof ImageView) {
                        ImageView imageView = (ImageView) child;
                        imageView.setAdjustViewBounds(true);
                        Bitmap originalBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                        // Blur radius 25 is used both here and for video ads in setNativeAd.
                        Bitmap blurredBitmap = BlurUtils.blur(context, originalBitmap, 25);
                        backgroundBlurView.setImageBitmap(blurredBitmap);
                    }

                } catch (Exception ea) {
                    ea.printStackTrace();
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    /**
     * True only when store text is present and advertiser text is empty; for example, store "X"
     * with a null advertiser gives true, and both present gives false.
     */
    public final boolean isHeadlineOnly(NativeAd nativeAd) {
        String overlineText = nativeAd.getStore();
        String secondaryText = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(overlineText) && TextUtils.isEmpty(secondaryText);
    }

    /**
     * Every asset view is registered with nativeAdView before its setNativeAd call at the end,
     * which is the order the Google Mobile Ads SDK expects for tracking views.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;

        nativeAd.getStore();
        String secondaryText = nativeAd.getAdvertiser();
        String primaryText = nativeAd.getHeadline();
        String bodyText = nativeAd.getBody();
        String ctaText = nativeAd.getCallToAction();
        Double starRatingValue = nativeAd.getStarRating();
        NativeAd.Image adIcon = nativeAd.getIcon();

        nativeAdView.setCallToActionView(ctaView);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);
        if (mediaView != null) {
            // Wide media is cropped to fill the view, for example 16:9, a ratio of about 1.78.
            // Square or tall media is fitted inside instead, for example 1.0 or 0.56.
            mediaView.setImageScaleType(nativeAd.getMediaContent().getAspectRatio() > 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
        }


        // For video content the blur comes from the main image, when it is a BitmapDrawable.
        if (nativeAd.getMediaContent().getVideoController().hasVideoContent()
                && nativeAd.getMediaContent().getMainImage() instanceof BitmapDrawable) {
            // The hierarchy listener blurs only ImageView children, so for video content the
            // blurred background is taken from the main image here.
            Bitmap originalBitmap = ((BitmapDrawable) nativeAd.getMediaContent().getMainImage()).getBitmap();
            Bitmap blurredBitmap = BlurUtils.blur(context, originalBitmap, 25);
            backgroundBlurView.setImageBitmap(blurredBitmap);
        }


        if (!isHeadlineOnly(nativeAd)) {
            TextUtils.isEmpty(secondaryText);
        }

        primaryView.setText(primaryText);
        ctaView.setText(ctaText);

        // The rating bar is filled and registered only for a positive rating; a null or 0 rating
        // leaves it unregistered and unchanged.
        if (starRatingValue != null && starRatingValue > 0) {
            ratingBar.setRating(starRatingValue.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        }

        if (adIcon != null) {
            // Setting the icon INVISIBLE rather than GONE keeps its space in the layout when the
            // ad has no icon.
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(adIcon.getDrawable());
        } else {
            iconView.setVisibility(INVISIBLE);
        }

        // Body text is set and registered only when the template has a body view.
        if (bodyView != null) {
            bodyView.setText(bodyText);
            nativeAdView.setBodyView(bodyView);
        }




        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Stores the style and applies it at once, so it must come after onFinishInflate has found the
     * views.
     */
    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        applyStyles();
    }

    /**
     * Each style value is applied only when set: drawables must be non-null, colours non-zero and
     * sizes above zero. Views missing from the template are skipped.
     */
    public final void applyStyles() {
        // The main background goes on both the headline and body, and the primary and body
        // backgrounds applied later replace it when they are set.
        ColorDrawable primaryBackground = styles.getMainBackground();
        if (primaryBackground != null && primaryView != null) {
            primaryView.setBackground(primaryBackground);
        }
        if (primaryBackground != null && bodyView != null) {
            bodyView.setBackground(primaryBackground);
        }

        Typeface primaryTextFont = styles.getPrimaryTypeface();
        if (primaryTextFont != null && primaryView != null) {
            primaryView.setTypeface(primaryTextFont);
        }
        styles.getSecondaryTypeface();
        Typeface secondaryTextFont = styles.getBodyTypeface();
        if (secondaryTextFont != null && bodyView != null) {
            bodyView.setTypeface(secondaryTextFont);
        }

        Typeface ctaTextFont = styles.getCtaTypeface();
        if (ctaTextFont != null && ctaView != null) {
            ctaView.setTypeface(ctaTextFont);
        }

        // A colour of 0 counts as unset, so a fully transparent 0x00000000 cannot be applied
        // through the style.
        int primaryTextColor = styles.getPrimaryTextColor();
        if (primaryTextColor != 0 && primaryView != null) {
            primaryView.setTextColor(primaryTextColor);
        }
        styles.getSecondaryTextColor();
        int secondaryTextColor = styles.getBodyTextColor();
        if (secondaryTextColor != 0 && bodyView != null) {
            bodyView.setTextColor(secondaryTextColor);
        }
        int ctaTextColor = styles.getCtaTextColor();
        if (ctaTextColor != 0 && ctaView != null) {
            ctaView.setTextColor(ctaTextColor);
        }

        // setTextSize(float) treats the value as sp, so 14 means 14 sp.
        float ctaTextSize = styles.getCtaTextSize();
        if (ctaTextSize > 0 && ctaView != null) {
            ctaView.setTextSize(ctaTextSize);
        }

        float primaryTextSize = styles.getPrimaryTextSize();
        if (primaryTextSize > 0 && primaryView != null) {
            primaryView.setTextSize(primaryTextSize);
        }
        styles.getSecondaryTextSize();
        float secondaryTextSize = styles.getBodyTextSize();
        if (secondaryTextSize > 0 && bodyView != null) {
            bodyView.setTextSize(secondaryTextSize);
        }

        ColorDrawable ctaBackground = styles.getCtaBackground();
        if (ctaBackground != null && ctaView != null) {
            ctaView.setBackground(ctaBackground);
        }

        // Because this comes after the main background, the primary background wins on the
        // headline when both are set.
        ColorDrawable primaryBgColor = styles.getPrimaryBackground();
        if (primaryBgColor != null && primaryView != null) {
            primaryView.setBackground(primaryBgColor);
        }
        styles.getSecondaryBackground();
        ColorDrawable secondaryBgColor = styles.getBodyBackground();
        if (secondaryBgColor != null && bodyView != null) {
            bodyView.setBackground(secondaryBgColor);
        }

        // Fonts and sizes can change the text bounds, so the view is both redrawn and remeasured.
        invalidate();
        requestLayout();
    }
}
