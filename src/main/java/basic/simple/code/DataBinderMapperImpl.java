/*
 * Turns a layout resource id and its inflated root view into a generated binding object. The
 * static map first converts the resource id into a small local code; getDataBinder then switches
 * on that code, checks that the root view's tag names the same layout, and constructs the matching
 * binding with the given component and view. Layouts missing from the map yield null, and the
 * multi-root form always yields null.
 */
package basic.simple.code;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import orange.stranger.videocall.R;

import unnamed.AmMedBinding;
import unnamed.AmNativeShortsTempBinding;
import unnamed.AmNativeTempBinding;
import unnamed.AmShortsBinding;
import unnamed.ContainerAmMedBinding;
import unnamed.ContainerAmSmallBinding;
import unnamed.NativeBannerContainerBinding;
import unnamed.NativeTempBinding;

/**
 * Maps the ad layouts of this module to their generated bindings. Local codes start at 1, since
 * the lookup gives 0 for a layout not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_AMMED = 1;
    private static final int LAYOUT_AMNATIVESHORTSTEMP = 2;
    private static final int LAYOUT_AMNATIVETEMP = 3;
    private static final int LAYOUT_AMSHORTS = 4;
    private static final int LAYOUT_CONTAINERAMMED = 5;
    private static final int LAYOUT_CONTAINERAMSMALL = 6;
    private static final int LAYOUT_FBNATIVEBANNERTEMP = 7;
    private static final int LAYOUT_FBNATIVETEMP = 8;
    /**
     * Filled once by the static block below, keyed by layout resource id with the local code as
     * value; its initial capacity matches the eight entries.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

    static {
        layoutIdMap.put(R.layout.am_med, LAYOUT_AMMED);
        layoutIdMap.put(R.layout.am_native_shorts_temp, LAYOUT_AMNATIVESHORTSTEMP);
        layoutIdMap.put(R.layout.am_native_temp, LAYOUT_AMNATIVETEMP);
        layoutIdMap.put(R.layout.am_shorts, LAYOUT_AMSHORTS);
        layoutIdMap.put(R.layout.container_am_med, LAYOUT_CONTAINERAMMED);
        layoutIdMap.put(R.layout.container_am_small, LAYOUT_CONTAINERAMSMALL);
        layoutIdMap.put(R.layout.fb_native_banner_temp, LAYOUT_FBNATIVEBANNERTEMP);
        layoutIdMap.put(R.layout.fb_native_temp, LAYOUT_FBNATIVETEMP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.am_shorts gives 4, so only the LAYOUT_AMSHORTS case runs; any unlisted
        // resource id gives 0, and the method falls through to return null without reading the
        // tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's tag names the layout, as the binding compiler writes it.
            Object tag = view.getTag();
            // A null tag throws before any case is tried, so a listed layout whose root lacks the
            // tag fails with an exception instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_AMMED:
                    // Each case accepts only the exact "_0" tag of its own layout; a root tagged
                    // for another layout, or with another suffix, throws IllegalArgumentException
                    // quoting the tag it received.
                    if ("layout/am_med_0".equals(tag)) {
                        return new AmMedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for am_med is invalid. Received: " + tag);
                case LAYOUT_AMNATIVESHORTSTEMP:
                    if ("layout/am_native_shorts_temp_0".equals(tag)) {
                        return new AmNativeShortsTempBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for am_native_shorts_temp is invalid. Received: " + tag);
                case LAYOUT_AMNATIVETEMP:
                    if ("layout/am_native_temp_0".equals(tag)) {
                        return new AmNativeTempBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for am_native_temp is invalid. Received: " + tag);
                case LAYOUT_AMSHORTS:
                    if ("layout/am_shorts_0".equals(tag)) {
                        return new AmShortsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for am_shorts is invalid. Received: " + tag);
                case LAYOUT_CONTAINERAMMED:
                    if ("layout/container_am_med_0".equals(tag)) {
                        return new ContainerAmMedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container_am_med is invalid. Received: " + tag);
                case LAYOUT_CONTAINERAMSMALL:
                    if ("layout/container_am_small_0".equals(tag)) {
                        return new ContainerAmSmallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container_am_small is invalid. Received: " + tag);
                // The two fb_ layouts are built as NativeBannerContainerBinding and
                // NativeTempBinding, so for these cases the case label, not the class name, ties
                // layout to binding.
                case LAYOUT_FBNATIVEBANNERTEMP:
                    if ("layout/fb_native_banner_temp_0".equals(tag)) {
                        return new NativeBannerContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fb_native_banner_temp is invalid. Received: " + tag);
                case LAYOUT_FBNATIVETEMP:
                    if ("layout/fb_native_temp_0".equals(tag)) {
                        return new NativeTempBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fb_native_temp is invalid. Received: " + tag);
            }
        }
        // Reached only when the resource id is absent from layoutIdMap; every listed code either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings for views with several roots are never produced here; every call returns null
        // whatever the layout.
        return null;
    }
}
