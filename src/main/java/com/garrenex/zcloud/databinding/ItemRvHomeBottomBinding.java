/*
 * Inflates the item_rv_home_bottom row layout, or wraps an existing root, and holds four child
 * views as typed fields: two ImageViews, a LinearLayout and a TextView. Both inflate overloads end
 * in bind. bind resolves the four ids in order and returns a binding only when each one is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * The constructor is private, so instances come only from bind. That means every instance holds
 * non-null references for all four views.
 */
public final class ItemRvHomeBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCourseFreeBottom;

    @NonNull
    public final ImageView ivCourseFreeRefresh;

    @NonNull
    public final LinearLayout llCourseFreeChange;

    @NonNull
    public final TextView tvCourseFreeChange;

    private ItemRvHomeBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCourseFreeBottom, @NonNull ImageView ivCourseFreeRefresh,
            @NonNull LinearLayout llCourseFreeChange, @NonNull TextView tvCourseFreeChange) {
        this.rootView = rootView;
        this.ivCourseFreeBottom = ivCourseFreeBottom;
        this.ivCourseFreeRefresh = ivCourseFreeRefresh;
        this.llCourseFreeChange = llCourseFreeChange;
        this.tvCourseFreeChange = tvCourseFreeChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from. The root's
        // own layout size attributes are therefore not applied until the view is added to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view equal to the layout root, which bind needs.
        // Attachment happens through addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rv_home_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvHomeBottomBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order iv_course_free_bottom, iv_course_free_refresh,
        // ll_course_free_change, tv_course_free_change. The first null result breaks out while id
        // still names that view.
        missingId: {
            id = R.id.iv_course_free_bottom;
            ImageView ivCourseFreeBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseFreeBottom == null) {
                break missingId;
            }

            id = R.id.iv_course_free_refresh;
            ImageView ivCourseFreeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseFreeRefresh == null) {
                break missingId;
            }

            id = R.id.ll_course_free_change;
            LinearLayout llCourseFreeChange = ViewBindings.findChildViewById(rootView, id);
            if (llCourseFreeChange == null) {
                break missingId;
            }

            id = R.id.tv_course_free_change;
            TextView tvCourseFreeChange = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseFreeChange == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new ItemRvHomeBottomBinding((ConstraintLayout) rootView, ivCourseFreeBottom,
                    ivCourseFreeRefresh, llCourseFreeChange, tvCourseFreeChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
