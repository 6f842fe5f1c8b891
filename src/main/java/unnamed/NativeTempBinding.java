/*
 * Binds fb_native_temp through two slots, the root at 0 and ad_layout at 1, and keeps slot 1 as
 * the FrameLayout adLayout. The dirty flag, which goes from -1 to 1 to 0, is the binding's only
 * other state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import orange.stranger.videocall.R;

/**
 * Data binding for the fb_native_temp layout, the Facebook native ad holder; the ad card goes into adLayout.
 */
public class NativeTempBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout adLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must agree with the index read for adLayout in the array constructor.
        sViewsWithIds.put(R.id.ad_layout, 1);
    }

    public NativeTempBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers indexes 0 and 1.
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

    public NativeTempBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A layout without an ad_layout view leaves slot 1 null, so adLayout is null and no error
        // is raised here.
        this.adLayout = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
