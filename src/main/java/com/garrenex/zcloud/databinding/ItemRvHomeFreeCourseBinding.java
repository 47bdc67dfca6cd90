/*
 * Inflates the item_rv_home_free_course layout, or wraps an existing root, and exposes six
 * children as typed final fields: a ConstraintLayout, a RecyclerView, an ImageView and three
 * TextViews. The static inflate overloads build the view tree and pass its root to bind. bind
 * resolves each id in order and uses the private constructor only when all six children exist. A
 * missing child ends bind with a NullPointerException that carries that view's resource name.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

/**
 * 首页items-免费课程
 */
public final class ItemRvHomeFreeCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelect;

    /**
     * The binding only holds this list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rvCourseFree;

    @NonNull
    public final ImageView tvCourseFree;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvWeek;

    private ItemRvHomeFreeCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSelect, @NonNull RecyclerView rvCourseFree,
            @NonNull ImageView tvCourseFree, @NonNull TextView tvMonth, @NonNull TextView tvTotal,
            @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.clSelect = clSelect;
        this.rvCourseFree = rvCourseFree;
        this.tvCourseFree = tvCourseFree;
        this.tvMonth = tvMonth;
        this.tvTotal = tvTotal;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent. The caller must add the returned root to a
        // container before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvHomeFreeCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view. That keeps its return value the layout
        // root, and the manual addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rv_home_free_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvHomeFreeCourseBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the value of the last lookup attempted. For example, if cl_select and
        // rv_course_free are found but tv_course_free is not, the break leaves id equal to
        // R.id.tv_course_free, and the message names that entry.
        missingId: {
            id = R.id.cl_select;
            ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
            if (clSelect == null) {
                break missingId;
            }

            id = R.id.rv_course_free;
            RecyclerView rvCourseFree = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseFree == null) {
                break missingId;
            }

            id = R.id.tv_course_free;
            ImageView tvCourseFree = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseFree == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // This point is reached only when none of the six lookups returned null. The root
            // itself is cast to ConstraintLayout for getRoot.
            return new ItemRvHomeFreeCourseBinding((ConstraintLayout) rootView, clSelect, rvCourseFree,
                    tvCourseFree, tvMonth, tvTotal, tvWeek);
        }
        // The numeric id is converted to its resource name, so the error text is readable rather
        // than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
