/*
 * Tracks whether a rebind is pending with a single dirty flag: the constructor tags the root and
 * calls invalidateAll, which sets the flag and asks for a rebind; executeBindings then clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for activity_main_real_call. The rooms screen reaches its views by id, so only the
 * root is bound.
 */
public class RealCallMainBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value counts as pending, so the binding is dirty from creation.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public RealCallMainBinding(DataBindingComponent bindingComponent, View root) {
        // With no includes or id views given, the array of size 1 holds only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound, so clearing the flag is all a rebind does.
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

    public RealCallMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
