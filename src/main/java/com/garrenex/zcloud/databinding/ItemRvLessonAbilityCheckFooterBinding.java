/*
 * Binds the two text views of the item_rv_lesson_ability_check_footer layout under a
 * ConstraintLayout root. Inflation through either inflate overload ends in bind, which finds both
 * views by id and builds the binding only when both are present.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvLessonAbilityCheckFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvGoStudy;

    /**
     * Private, so only bind creates instances, after its null checks.
     */
    private ItemRvLessonAbilityCheckFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCourseTitle, @NonNull TextView tvGoStudy) {
        this.rootView = rootView;
        this.tvCourseTitle = tvCourseTitle;
        this.tvGoStudy = tvGoStudy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvLessonAbilityCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvLessonAbilityCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added through
        // addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_rv_lesson_ability_check_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvLessonAbilityCheckFooterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // This id comes from com.zy.ontt.R rather than this module's R, so the view in the
            // layout must carry that id value for the lookup to succeed.
            id = com.zy.ontt.R.id.tv_course_title;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_go_study;
            TextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
            if (tvGoStudy == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the layout's root is of
            // another type.
            return new ItemRvLessonAbilityCheckFooterBinding((ConstraintLayout) rootView,
                    tvCourseTitle, tvGoStudy);
        }
        // id holds whichever of the two lookups failed, so the message names tv_course_title or
        // tv_go_study.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
