/*
 * Inflates the item_rv_home_neast_course layout, or wraps an existing root, and exposes a
 * RecyclerView and two TextViews as typed final fields. The inflate overloads pass the new root to
 * bind. bind resolves the three ids in order and returns the binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * Built only through bind, because the constructor is private, so all three child fields are
 * always non-null.
 */
public final class ItemRvHomeNeastCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCourseNeast;

    @NonNull
    public final TextView tvCourseAll;

    @NonNull
    public final TextView tvCourseNew;

    private ItemRvHomeNeastCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCourseNeast, @NonNull TextView tvCourseAll,
            @NonNull TextView tvCourseNew) {
        this.rootView = rootView;
        this.rvCourseNeast = rvCourseNeast;
        this.tvCourseAll = tvCourseAll;
        this.tvCourseNew = tvCourseNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvHomeNeastCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvHomeNeastCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root for bind. A
        // requested attachment is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rv_home_neast_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvHomeNeastCourseBinding bind(@NonNull View rootView) {
        int id;
        // Order is rv_course_neast, tv_course_all, tv_course_new. For example, if only
        // tv_course_new is absent, id ends as R.id.tv_course_new and the exception names it.
        missingId: {
            id = R.id.rv_course_neast;
            RecyclerView rvCourseNeast = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseNeast == null) {
                break missingId;
            }

            id = R.id.tv_course_all;
            TextView tvCourseAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseAll == null) {
                break missingId;
            }

            id = R.id.tv_course_new;
            TextView tvCourseNew = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseNew == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException at the cast.
            return new ItemRvHomeNeastCourseBinding((ConstraintLayout) rootView, rvCourseNeast,
                    tvCourseAll, tvCourseNew);
        }
        // The id is turned into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
