/*
 * Stand-in for the native-ad templates' NativeTemplateStyle: the style values a template applies;
 * a value left unset (null or 0) keeps the template's own look. The Builder as AdHelper uses it
 * builds a style with nothing set.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {

    public static class Builder {
        /**
         * The result always has every field null or 0, because this Builder has no setters; the
         * templates' own Builder carries the values set on it into the style it builds.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }

    protected ColorDrawable mainBackground;
    protected Typeface primaryTypeface;
    protected Typeface secondaryTypeface;
    protected Typeface bodyTypeface;
    protected Typeface ctaTypeface;
    protected int primaryTextColor;
    protected int secondaryTextColor;
    protected int bodyTextColor;
    protected int ctaTextColor;
    protected float primaryTextSize;
    protected float secondaryTextSize;
    protected float bodyTextSize;
    protected float ctaTextSize;
    protected ColorDrawable primaryBackground;
    protected ColorDrawable secondaryBackground;
    protected ColorDrawable bodyBackground;
    protected ColorDrawable ctaBackground;

    public ColorDrawable getMainBackground() {
        return mainBackground;
    }

    public Typeface getPrimaryTypeface() {
        return primaryTypeface;
    }

    public Typeface getSecondaryTypeface() {
        return secondaryTypeface;
    }

    public Typeface getBodyTypeface() {
        return bodyTypeface;
    }

    public Typeface getCtaTypeface() {
        return ctaTypeface;
    }

    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public int getBodyTextColor() {
        return bodyTextColor;
    }

    public int getCtaTextColor() {
        return ctaTextColor;
    }

    public float getPrimaryTextSize() {
        return primaryTextSize;
    }

    public float getSecondaryTextSize() {
        return secondaryTextSize;
    }

    public float getBodyTextSize() {
        return bodyTextSize;
    }

    public float getCtaTextSize() {
        return ctaTextSize;
    }

    public ColorDrawable getPrimaryBackground() {
        return primaryBackground;
    }

    public ColorDrawable getSecondaryBackground() {
        return secondaryBackground;
    }

    public ColorDrawable getBodyBackground() {
        return bodyBackground;
    }

    public ColorDrawable getCtaBackground() {
        return ctaBackground;
    }
}
