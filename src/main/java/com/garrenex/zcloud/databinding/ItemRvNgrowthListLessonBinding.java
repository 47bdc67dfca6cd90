/*
 * Binds the lesson row of a growth list, whose root ConstraintLayout holds a status icon, a type
 * icon, a title and two plain Views named as course lines. inflate loads
 * item_rv_ngrowth_list_lesson without attaching it during inflation and passes the root to bind.
 * bind checks five ids in order, and each must resolve, or a NullPointerException names the first
 * absent one. The two line fields are typed as View, so any View subclass with those ids satisfies
 * them.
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

import com.garrenex.zcloud.R;

public final class ItemRvNgrowthListLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNgrowthLessonStatus;

  @NonNull
  public final ImageView ivNgrowthLessonType;

  @NonNull
  public final TextView tvNgrowthTitle;

  @NonNull
  public final View vNgrowthCourseLine1;

  @NonNull
  public final View vNgrowthCourseLine2;

  private ItemRvNgrowthListLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNgrowthLessonStatus, @NonNull ImageView ivNgrowthLessonType,
      @NonNull TextView tvNgrowthTitle, @NonNull View vNgrowthCourseLine1,
      @NonNull View vNgrowthCourseLine2) {
    this.rootView = rootView;
    this.ivNgrowthLessonStatus = ivNgrowthLessonStatus;
    this.ivNgrowthLessonType = ivNgrowthLessonType;
    this.tvNgrowthTitle = tvNgrowthTitle;
    this.vNgrowthCourseLine1 = vNgrowthCourseLine1;
    this.vNgrowthCourseLine2 = vNgrowthCourseLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNgrowthListLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNgrowthListLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params but still
    // returns the root, not the parent, which bind needs. addView then runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_ngrowth_list_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvNgrowthListLessonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return means all five lookups succeeded; any break skips it and leaves id
    // holding the failing id. For example, if only v_ngrowth_course_line2 is missing, the first
    // four succeed and id ends as that last one.
    missingId: {
      id = R.id.iv_ngrowth_lesson_status;
      ImageView ivNgrowthLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthLessonStatus == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_lesson_type;
      ImageView ivNgrowthLessonType = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthLessonType == null) {
        break missingId;
      }

      id = R.id.tv_ngrowth_title;
      TextView tvNgrowthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNgrowthTitle == null) {
        break missingId;
      }

      id = R.id.v_ngrowth_course_line1;
      View vNgrowthCourseLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vNgrowthCourseLine1 == null) {
        break missingId;
      }

      id = R.id.v_ngrowth_course_line2;
      View vNgrowthCourseLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vNgrowthCourseLine2 == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a different root type throws ClassCastException
      // after every lookup has passed.
      return new ItemRvNgrowthListLessonBinding((ConstraintLayout) rootView, ivNgrowthLessonStatus,
          ivNgrowthLessonType, tvNgrowthTitle, vNgrowthCourseLine1, vNgrowthCourseLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
