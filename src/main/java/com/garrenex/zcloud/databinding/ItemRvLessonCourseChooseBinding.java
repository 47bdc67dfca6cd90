/*
 * Gives typed access to a CardView, two ImageViews and two TextViews of the
 * item_rv_lesson_course_choose layout, whose root is a LinearLayout. The inflate overloads inflate
 * that layout and pass the root to bind, and bind can also take a root inflated elsewhere. bind
 * looks up the five children in order and builds the binding only when none is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvLessonCourseChooseBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its type is fixed by the assignment in bind, so the view with id cv_lesson_choose must be a
     * CardView or bind throws ClassCastException.
     */
    @NonNull
    public final CardView cvLessonChoose;

    @NonNull
    public final ImageView ivLessonStatus;

    @NonNull
    public final ImageView ivLessonType;

    @NonNull
    public final TextView tvLessonTime;

    @NonNull
    public final TextView tvLessonTitle;

    private ItemRvLessonCourseChooseBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvLessonChoose, @NonNull ImageView ivLessonStatus,
            @NonNull ImageView ivLessonType, @NonNull TextView tvLessonTime,
            @NonNull TextView tvLessonTitle) {
        this.rootView = rootView;
        this.cvLessonChoose = cvLessonChoose;
        this.ivLessonStatus = ivLessonStatus;
        this.ivLessonType = ivLessonType;
        this.tvLessonTime = tvLessonTime;
        this.tvLessonTitle = tvLessonTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvLessonCourseChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLessonCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true makes addView below add the root, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_rv_lesson_course_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLessonCourseChooseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out of the block with id still naming that view, so the
        // constructor runs only after all five lookups succeed.
        missingId: {
            id = R.id.cv_lesson_choose;
            CardView cvLessonChoose = ViewBindings.findChildViewById(rootView, id);
            if (cvLessonChoose == null) {
                break missingId;
            }

            id = R.id.iv_lesson_status;
            ImageView ivLessonStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivLessonStatus == null) {
                break missingId;
            }

            id = R.id.iv_lesson_type;
            ImageView ivLessonType = ViewBindings.findChildViewById(rootView, id);
            if (ivLessonType == null) {
                break missingId;
            }

            id = R.id.tv_lesson_time;
            TextView tvLessonTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonTime == null) {
                break missingId;
            }

            // This id comes from com.zy.ontt.R rather than this module's R, so the lookup succeeds
            // only if the layout's view carries that id value.
            id = com.zy.ontt.R.id.tv_lesson_title;
            TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonTitle == null) {
                break missingId;
            }

            return new ItemRvLessonCourseChooseBinding((LinearLayout) rootView, cvLessonChoose,
                    ivLessonStatus, ivLessonType, tvLessonTime, tvLessonTitle);
        }
        // Resolves the failing id to its package:type/entry name, for example one ending in
        // id/tv_lesson_time if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
