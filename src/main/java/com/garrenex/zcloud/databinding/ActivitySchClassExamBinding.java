/*
 * Holds typed references to five views of the activity_sch_class_exam layout: a frame, a back
 * image, two RoundBgTextViews and a StatusBar. inflate builds the tree and hands it to bind, which
 * looks each ID up in turn and only constructs the binding when none is missing. Every public
 * field is final and non-null once an instance exists.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivitySchClassExamBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClassExam;

  @NonNull
  public final ImageView ivClassExamBack;

  @NonNull
  public final RoundBgTextView rtvClassExamBtn;

  @NonNull
  public final RoundBgTextView rtvClassExamRank;

  @NonNull
  public final StatusBar sbClassExam;

  private ActivitySchClassExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClassExam, @NonNull ImageView ivClassExamBack,
      @NonNull RoundBgTextView rtvClassExamBtn, @NonNull RoundBgTextView rtvClassExamRank,
      @NonNull StatusBar sbClassExam) {
    this.rootView = rootView;
    this.flClassExam = flClassExam;
    this.ivClassExamBack = ivClassExamBack;
    this.rtvClassExamBtn = rtvClassExamBtn;
    this.rtvClassExamRank = rtvClassExamRank;
    this.sbClassExam = sbClassExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchClassExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchClassExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_sch_class_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchClassExamBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup lets the code after this block report exactly the one that
    // failed.
    missingId: {
      id = R.id.fl_class_exam;
      FrameLayout flClassExam = ViewBindings.findChildViewById(rootView, id);
      if (flClassExam == null) {
        break missingId;
      }

      id = R.id.iv_class_exam_back;
      ImageView ivClassExamBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClassExamBack == null) {
        break missingId;
      }

      id = R.id.rtv_class_exam_btn;
      // Both RoundBgTextView lookups cast their result to that class, so a plain TextView under
      // these IDs would throw ClassCastException.
      RoundBgTextView rtvClassExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvClassExamBtn == null) {
        break missingId;
      }

      id = R.id.rtv_class_exam_rank;
      RoundBgTextView rtvClassExamRank = ViewBindings.findChildViewById(rootView, id);
      if (rtvClassExamRank == null) {
        break missingId;
      }

      id = R.id.sb_class_exam;
      StatusBar sbClassExam = ViewBindings.findChildViewById(rootView, id);
      if (sbClassExam == null) {
        break missingId;
      }

      // Only reached after all five lookups found a view.
      return new ActivitySchClassExamBinding((ConstraintLayout) rootView, flClassExam, ivClassExamBack,
          rtvClassExamBtn, rtvClassExamRank, sbClassExam);
    }
    // Example: missing only rtv_class_exam_rank gives id equal to R.id.rtv_class_exam_rank and a
    // message ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
