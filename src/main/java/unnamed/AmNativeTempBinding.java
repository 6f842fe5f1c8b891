/*
 * Binds the am_native_temp layout and exposes its four child views with ids as fields: a frame and
 * a template for the medium size, and the same pair for the small. The two-argument constructor
 * maps the tree into a five-slot array, root at 0 and those views at 1 to 4, and the
 * three-argument one casts each slot to its field, attaches the binding to the root and marks it
 * dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import basic.simple.code.logic.NativeTemplateViewShorts;

import orange.stranger.videocall.R;

/**
 * Data binding for the am_native_temp layout, the native ad template: a medium and a small
 * template, one of them shown.
 */
public class AmNativeTempBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout mediumLayout;
    public final NativeTemplateViewShorts mediumTemplate;
    public final FrameLayout smallLayout;
    public final NativeTemplateViewShorts smallTemplate;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor reads that view from, so these entries and the
        // casts below must stay in step, and the size of 5 passed to mapBindings must stay above
        // the highest slot.
        sViewsWithIds.put(R.id.medium_layout, 1);
        sViewsWithIds.put(R.id.medium_template, 2);
        sViewsWithIds.put(R.id.small_layout, 3);
        sViewsWithIds.put(R.id.small_template, 4);
    }

    public AmNativeTempBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    public AmNativeTempBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mediumLayout = (FrameLayout) bindings[1];
        this.mediumTemplate = (NativeTemplateViewShorts) bindings[2];
        this.smallLayout = (FrameLayout) bindings[3];
        this.smallTemplate = (NativeTemplateViewShorts) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
