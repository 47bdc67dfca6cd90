/*
 * Holds the item_rv_task_list layout and five typed child views, one RoundBgTextView and four
 * TextViews, under a ConstraintLayout root. Both inflate overloads lead into bind, which looks the
 * children up in a fixed order and returns an instance only when all five are present. Callers
 * keep the returned object and read its public final fields instead of searching the view tree
 * again.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView rgtvTryExam;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTryExamLookCourse;

  @NonNull
  public final TextView tvTryExamTime;

  @NonNull
  public final TextView tvTryExamTitle;

  private ItemRvTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rgtvTryExam, @NonNull TextView tvTaskType,
      @NonNull TextView tvTryExamLookCourse, @NonNull TextView tvTryExamTime,
      @NonNull TextView tvTryExamTitle) {
    this.rootView = rootView;
    this.rgtvTryExam = rgtvTryExam;
    this.tvTaskType = tvTaskType;
    this.tvTryExamLookCourse = tvTryExamLookCourse;
    this.tvTryExamTime = tvTryExamTime;
    this.tvTryExamTitle = tvTryExamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so attachToParent alone
    // decides whether addView runs; passing null with true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_rv_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTaskListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // When more than one child is missing, the reported id is the first in lookup order: with
    // tv_task_type and tv_try_exam_time both absent, id stops at R.id.tv_task_type and the message
    // ends with its resource name, of the form package:id/tv_task_type.
    missingId: {
      id = R.id.rgtv_try_exam;
      RoundBgTextView rgtvTryExam = ViewBindings.findChildViewById(rootView, id);
      if (rgtvTryExam == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_look_course;
      TextView tvTryExamLookCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamLookCourse == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_time;
      TextView tvTryExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamTime == null) {
        break missingId;
      }

      id = R.id.tv_try_exam_title;
      TextView tvTryExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTryExamTitle == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new ItemRvTaskListBinding((ConstraintLayout) rootView, rgtvTryExam, tvTaskType,
          tvTryExamLookCourse, tvTryExamTime, tvTryExamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
