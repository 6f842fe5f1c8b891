/*
 * Binds the am_shorts layout; with no variables and no child views with ids, it only tracks
 * whether a rebind is pending. The two-argument constructor maps the tree into a one-slot array
 * holding just the root, and the three-argument one clears that root's tag, attaches the binding
 * to it and calls invalidateAll, which sets the flag to 1 and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the am_shorts layout, the shorts native template, used as a space holder ahead of a banner.
 */
public class AmShortsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public AmShortsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a run only clears the flag and hasPendingBindings turns false.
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

    public AmShortsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
