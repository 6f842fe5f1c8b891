/*
 * Maps layout resource ids to Android data-binding classes for three activity layouts. layoutIdMap
 * turns an R.layout id into a local constant from 1 to 3. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding. Any
 * layout this mapper does not know gives null, so the binding framework falls back to the mappers
 * returned by collectDependencies.
 */
package com.lorberia.globalvideocall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import orange.stranger.videocall.R;

import unnamed.FaceToFaceCallBinding;
import unnamed.RealCallMainBinding;
import unnamed.VideoCallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYFACETOFACECALL = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYMAINREALCALL = 3;
    /**
     * SparseIntArray.get returns 0 for a key that was never put, which is why the local constants
     * start at 1: a result of 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    static {
        layoutIdMap.put(R.layout.activity_face_to_face_call, LAYOUT_ACTIVITYFACETOFACECALL);
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.activity_main_real_call, LAYOUT_ACTIVITYMAINREALCALL);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers from the base adapters library and the basic.simple.code module. They are asked
        // to handle layouts that this mapper returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new basic.simple.code.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is written by the data-binding layout processing; a view inflated without it
            // cannot be matched, so this fails at once instead of binding the wrong class.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFACETOFACECALL:
                    // Only the _0 tag variant is accepted, so a root view with any other tag is
                    // rejected, and the message includes the tag it received.
                    if ("layout/activity_face_to_face_call_0".equals(tag)) {
                        return new FaceToFaceCallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_face_to_face_call is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new VideoCallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAINREALCALL:
                    if ("layout/activity_main_real_call_0".equals(tag)) {
                        return new RealCallMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_real_call is invalid. Received: " + tag);
            }
        }
        // Returned for layouts outside the map, such as the gender or interest screens, which are
        // set with plain setContentView.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
