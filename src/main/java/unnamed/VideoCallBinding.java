/*
 * Data binding for a video call layout. It maps 53 view ids to slots in a 54-entry array, with
 * slot 0 the root, looks those views up once and hands them to the superclass in that
 * constructor's parameter order. It declares no bound variables, so binding only tracks and clears
 * a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

import orange.stranger.videocall.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoCallBinding extends ViewDataBindingBase {
    /**
     * Null because this layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Each slot must match the index the
     * constructor reads for that view; for example R.id.back maps to 45 and arrives as the first
     * ImageView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which is nonzero, so a new binding reports pending work until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_Main, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.report1, 3);
        sViewsWithIds.put(R.id.iv_ipl_sikko, 4);
        sViewsWithIds.put(R.id.ll_1_ugc_video_call, 5);
        sViewsWithIds.put(R.id.ll_2_ugc_video_call, 6);
        sViewsWithIds.put(R.id.rl_1, 7);
        sViewsWithIds.put(R.id.vectorroom1, 8);
        sViewsWithIds.put(R.id.tv_room1, 9);
        sViewsWithIds.put(R.id.tv2_room1, 10);
        sViewsWithIds.put(R.id.tv_online1, 11);
        sViewsWithIds.put(R.id.rl_2, 12);
        sViewsWithIds.put(R.id.img_purchase1, 13);
        sViewsWithIds.put(R.id.vectorroom2, 14);
        sViewsWithIds.put(R.id.tv_room2, 15);
        sViewsWithIds.put(R.id.tv2_room2, 16);
        sViewsWithIds.put(R.id.tv_online2, 17);
        sViewsWithIds.put(R.id.rl_3, 18);
        sViewsWithIds.put(R.id.img_purchase2, 19);
        sViewsWithIds.put(R.id.vectorroom3, 20);
        sViewsWithIds.put(R.id.tv_room3, 21);
        sViewsWithIds.put(R.id.tv2_room3, 22);
        sViewsWithIds.put(R.id.tv_online3, 23);
        sViewsWithIds.put(R.id.nativeContainer, 24);
        sViewsWithIds.put(R.id.rl_4, 25);
        sViewsWithIds.put(R.id.vectorroom4, 26);
        sViewsWithIds.put(R.id.tv_online4, 27);
        sViewsWithIds.put(R.id.rl_5, 28);
        sViewsWithIds.put(R.id.vectorroom5, 29);
        sViewsWithIds.put(R.id.tv_online5, 30);
        sViewsWithIds.put(R.id.img_purchase3, 31);
        sViewsWithIds.put(R.id.rl_6, 32);
        sViewsWithIds.put(R.id.vectorroom6, 33);
        sViewsWithIds.put(R.id.tv_online6, 34);
        sViewsWithIds.put(R.id.img_purchase4, 35);
        sViewsWithIds.put(R.id.rl_7, 36);
        sViewsWithIds.put(R.id.rl_8, 37);
        sViewsWithIds.put(R.id.rl_9, 38);
        sViewsWithIds.put(R.id.rl_10, 39);
        sViewsWithIds.put(R.id.rl_11, 40);
        sViewsWithIds.put(R.id.rl_12, 41);
        sViewsWithIds.put(R.id.rl_13, 42);
        sViewsWithIds.put(R.id.rl_14, 43);
        sViewsWithIds.put(R.id.rl_Duration, 44);
        sViewsWithIds.put(R.id.back, 45);
        sViewsWithIds.put(R.id.nativeContainerdevani, 46);
        sViewsWithIds.put(R.id.tv_reconnect, 47);
        sViewsWithIds.put(R.id.ll_dura, 48);
        sViewsWithIds.put(R.id.tv_duration, 49);
        sViewsWithIds.put(R.id.tv_callblock, 50);
        sViewsWithIds.put(R.id.content, 51);
        sViewsWithIds.put(R.id.reConnect, 52);
        sViewsWithIds.put(R.id.reconnect_call, 53);
    }

    public VideoCallBinding(DataBindingComponent bindingComponent, View root) {
        // 54 is the array size: slot 0 for the root plus slots 1 to 53 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding only clears the dirty flag under the lock, because there are no expressions
            // to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, whether -1 from construction or 1 from
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind is called after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if a layout view's type no longer matches.
        super(bindingComponent, root, 0, (ImageView) bindings[45], (RippleBackground) bindings[51], (RelativeLayout) bindings[2], (ImageView) bindings[13], (ImageView) bindings[19], (ImageView) bindings[31], (ImageView) bindings[35], (GifImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[48], (FrameLayout) bindings[24], (FrameLayout) bindings[46], (CircleImageView) bindings[52], (TextView) bindings[53], (ImageView) bindings[3], (RelativeLayout) bindings[7], (RelativeLayout) bindings[39], (RelativeLayout) bindings[40], (RelativeLayout) bindings[41], (RelativeLayout) bindings[42], (RelativeLayout) bindings[43], (RelativeLayout) bindings[12], (RelativeLayout) bindings[18], (RelativeLayout) bindings[25], (RelativeLayout) bindings[28], (RelativeLayout) bindings[32], (RelativeLayout) bindings[36], (RelativeLayout) bindings[37], (RelativeLayout) bindings[38], (RelativeLayout) bindings[44], (RelativeLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[22], (TextView) bindings[50], (TextView) bindings[49], (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[34], (TextView) bindings[47], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[21], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[20], (ImageView) bindings[26], (ImageView) bindings[29], (ImageView) bindings[33]);
        // Slot 0 is the layout root, which mapBindings fills without an entry in sViewsWithIds.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as the binding is created.
        invalidateAll();
    }
}
