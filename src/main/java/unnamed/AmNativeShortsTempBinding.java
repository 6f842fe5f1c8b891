/*
 * Binds the am_native_shorts_temp layout and exposes its one child view with an id, the template,
 * as a field. The two-argument constructor maps the tree into a two-slot array, root at 0 and
 * template at 1, and the three-argument one reads those slots, attaches the binding to the root
 * and marks it dirty; with no variables, executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import basic.simple.code.logic.NativeTemplateViewShorts;

import orange.stranger.videocall.R;

/**
 * Data binding for the am_native_shorts_temp layout, the shorts native ad template.
 */
public class AmNativeShortsTempBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final NativeTemplateViewShorts template;

    static {
        sViewsWithIds = new SparseIntArray();
        // The 1 is the array slot the constructor reads the template from, which is why
        // mapBindings is asked for 2 slots, one for it and one for the root.
        sViewsWithIds.put(R.id.template, 1);
    }

    public AmNativeShortsTempBinding(DataBindingComponent bindingComponent, View root) {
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

    public AmNativeShortsTempBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.template = (NativeTemplateViewShorts) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
