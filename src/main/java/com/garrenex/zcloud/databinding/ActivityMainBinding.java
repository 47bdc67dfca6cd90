/*
 * Holds typed references to the activity_main views: a FrameLayout container, five TabItemView
 * tabs and a plain View. inflate builds the tree from that layout and hands its root to bind. bind
 * finds the seven children by id in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.TabItemView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's
     * top element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TabItemView tab1;

    @NonNull
    public final TabItemView tab2;

    @NonNull
    public final TabItemView tab3;

    @NonNull
    public final TabItemView tab4;

    @NonNull
    public final TabItemView tab5;

    @NonNull
    public final View vMain;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
            @NonNull TabItemView tab1, @NonNull TabItemView tab2, @NonNull TabItemView tab3,
            @NonNull TabItemView tab4, @NonNull TabItemView tab5, @NonNull View vMain) {
        this.rootView = rootView;
        this.container = container;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.vMain = vMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which is the top of the tree that holds all seven fields
        // below.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the new root instead of the parent. The
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        missingId: {
            // The id comes from com.yh.base.R, not this module's R. The layout must therefore give
            // the container that id, and a missing one is reported under that package's resource
            // name.
            id = com.yh.base.R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tab1;
            TabItemView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            TabItemView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            TabItemView tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            TabItemView tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }

            id = R.id.tab5;
            TabItemView tab5 = ViewBindings.findChildViewById(rootView, id);
            if (tab5 == null) {
                break missingId;
            }

            // Checked last. If several ids are absent, only the earliest in this order reaches the
            // error message.
            id = R.id.v_main;
            View vMain = ViewBindings.findChildViewById(rootView, id);
            if (vMain == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new ActivityMainBinding((ConstraintLayout) rootView, container, tab1, tab2, tab3,
                    tab4, tab5, vMain);
        }
        // Converts the failed id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
