/*
 * Inflates the item_rv_home_leader row layout, or wraps an existing root, and exposes six child
 * views as typed final fields alongside the root ConstraintLayout. The inflate overloads create
 * the tree and always hand the layout root to bind. bind checks each required id in a fixed order
 * and builds the binding only when all six are present. The first absent id produces a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

/**
 * 首页items-领军微课
 */
public final class ItemRvHomeLeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view found under R.id.barrier is assigned as a TextView. The generic lookup casts at
     * that assignment, so a view of another type there would throw ClassCastException in bind.
     */
    @NonNull
    public final TextView barrier;

    @NonNull
    public final ShapeableImageView ivLeaderCover;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvLeaderCourseHot;

    @NonNull
    public final TextView tvLeaderCourseSyns;

    @NonNull
    public final TextView tvLeaderCourseTitle;

    private ItemRvHomeLeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView barrier, @NonNull ShapeableImageView ivLeaderCover,
            @NonNull ImageView ivTag, @NonNull TextView tvLeaderCourseHot,
            @NonNull TextView tvLeaderCourseSyns, @NonNull TextView tvLeaderCourseTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivLeaderCover = ivLeaderCover;
        this.ivTag = ivTag;
        this.tvLeaderCourseHot = tvLeaderCourseHot;
        this.tvLeaderCourseSyns = tvLeaderCourseSyns;
        this.tvLeaderCourseTitle = tvLeaderCourseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvHomeLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The root is returned detached, and the
        // caller is responsible for adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvHomeLeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this call returns the layout root rather than parent, and bind
        // receives the view it expects. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_rv_home_leader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvHomeLeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order barrier, iv_leader_cover, iv_tag, tv_leader_course_hot,
        // tv_leader_course_syns, tv_leader_course_title. Each assigns id first, so a break reports
        // the first one missing.
        missingId: {
            id = R.id.barrier;
            TextView barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_leader_cover;
            ShapeableImageView ivLeaderCover = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaderCover == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_leader_course_hot;
            TextView tvLeaderCourseHot = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderCourseHot == null) {
                break missingId;
            }

            id = R.id.tv_leader_course_syns;
            TextView tvLeaderCourseSyns = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderCourseSyns == null) {
                break missingId;
            }

            id = R.id.tv_leader_course_title;
            TextView tvLeaderCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderCourseTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast requires the layout root to be
            // a ConstraintLayout, or a ClassCastException is thrown.
            return new ItemRvHomeLeaderBinding((ConstraintLayout) rootView, barrier, ivLeaderCover,
                    ivTag, tvLeaderCourseHot, tvLeaderCourseSyns, tvLeaderCourseTitle);
        }
        // getResourceName gives the package:type/entry form of the id that was not found, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
