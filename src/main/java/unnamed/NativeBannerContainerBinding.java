/*
 * Binds fb_native_banner_temp with two slots, the root at 0 and ad_frame at 1. The constructor
 * exposes slot 1 as adFrame, then clears the root's tag, records the binding on the root and marks
 * everything dirty so a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import orange.stranger.videocall.R;

/**
 * Data binding for the fb_native_banner_temp layout, the Facebook native banner holder; the ad card goes into adFrame.
 */
public class NativeBannerContainerBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout adFrame;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the index the array constructor casts to FrameLayout for adFrame.
        sViewsWithIds.put(R.id.ad_frame, 1);
    }

    public NativeBannerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, one above the highest index in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public NativeBannerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the inflated layout has no ad_frame view, slot 1 stays null and so does adFrame.
        this.adFrame = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
