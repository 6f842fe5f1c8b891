/*
 * Binds activity_face_to_face_call: the static map gives each id'd view a slot, and mapBindings
 * fills a 32-entry array from the root. The array constructor casts slots 1 to 31 to their view
 * types and hands them to CallLayoutBinding in order, while keeping slot 0 as rootLayout. The
 * dirty flag is the only state, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.TextureView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import orange.stranger.videocall.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Data binding for activity_face_to_face_call; the views are handed to the superclass by slot
 * index.
 */
public class FaceToFaceCallBinding extends CallLayoutBinding {
    /**
     * With no included layouts, mapBindings finds views only by the ids in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so bindings count as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Slot 0 is the root layout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match its argument position in the constructor's super call.
        // Renumbering one here without moving its cast there passes the wrong view to
        // CallLayoutBinding or throws ClassCastException.
        sViewsWithIds.put(R.id.audio_avatar, 1);
        sViewsWithIds.put(R.id.audio_info, 2);
        sViewsWithIds.put(R.id.audio_subtitle, 3);
        sViewsWithIds.put(R.id.audio_title, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.call_cut_button, 6);
        sViewsWithIds.put(R.id.calling_layout, 7);
        sViewsWithIds.put(R.id.chat_recycler, 8);
        sViewsWithIds.put(R.id.chronometer_audio, 9);
        sViewsWithIds.put(R.id.chronometer_video, 10);
        sViewsWithIds.put(R.id.clap_button, 11);
        sViewsWithIds.put(R.id.hangup_button, 12);
        sViewsWithIds.put(R.id.info_button, 13);
        sViewsWithIds.put(R.id.like_button, 14);
        sViewsWithIds.put(R.id.local_video_texture, 15);
        sViewsWithIds.put(R.id.message_input, 16);
        sViewsWithIds.put(R.id.mic_image_audio, 17);
        sViewsWithIds.put(R.id.mic_image_video, 18);
        sViewsWithIds.put(R.id.primary_renderer, 19);
        sViewsWithIds.put(R.id.pulse_view, 20);
        sViewsWithIds.put(R.id.reaction_image, 21);
        sViewsWithIds.put(R.id.report_button, 22);
        sViewsWithIds.put(R.id.secondary_renderer, 23);
        sViewsWithIds.put(R.id.send_button, 24);
        sViewsWithIds.put(R.id.switch_camera_button, 25);
        sViewsWithIds.put(R.id.thumbs_button, 26);
        sViewsWithIds.put(R.id.video_buttons, 27);
        sViewsWithIds.put(R.id.video_controls, 28);
        sViewsWithIds.put(R.id.video_end_layout, 29);
        sViewsWithIds.put(R.id.video_info, 30);
        // video_layer holds the last slot, 31, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.video_layer, 31);
    }

    public FaceToFaceCallBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots cover indexes 0..31, one more than the highest index mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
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
            // Any nonzero value makes hasPendingBindings true; 1 replaces the all-bits start value
            // after construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FaceToFaceCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot order of the map, so slot 15, local_video_texture, becomes a
        // TextureView, and slots 19 and 23, the primary and secondary renderers, become
        // SurfaceViewRenderer. A view of another class in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (RelativeLayout) bindings[7], (RecyclerView) bindings[8], (Chronometer) bindings[9], (Chronometer) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextureView) bindings[15], (EditText) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (SurfaceViewRenderer) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21], (TextView) bindings[22], (SurfaceViewRenderer) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[29], (LinearLayout) bindings[30], (FrameLayout) bindings[31]);
        // The root is kept in this class rather than passed to CallLayoutBinding, and its tag is
        // cleared before setRootTag records this binding on the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the binding starts with a rebind pending.
        invalidateAll();
    }
}
