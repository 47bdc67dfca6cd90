/*
 * Binds a recommended-course item on the study home list, holding a discount-flag image, a cover
 * image and three text views under a ConstraintLayout root. inflate loads
 * item_rv_study_home_course_rec and forwards the root to bind. bind looks up the five children in
 * declaration order and returns a binding only when all exist. Otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class ItemRvStudyHomeCourseRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This child is required like every other one: if iv_discount_flag is absent from the layout,
   * bind throws even when the remaining views exist.
   */
  @NonNull
  public final ImageView ivDiscountFlag;

  @NonNull
  public final ImageView ivStudyCourseCover;

  @NonNull
  public final TextView tvStudyCourseLearned;

  @NonNull
  public final TextView tvStudyCourseTitle;

  @NonNull
  public final TextView tvStudyCourseTr;

  private ItemRvStudyHomeCourseRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscountFlag, @NonNull ImageView ivStudyCourseCover,
      @NonNull TextView tvStudyCourseLearned, @NonNull TextView tvStudyCourseTitle,
      @NonNull TextView tvStudyCourseTr) {
    this.rootView = rootView;
    this.ivDiscountFlag = ivDiscountFlag;
    this.ivStudyCourseCover = ivStudyCourseCover;
    this.tvStudyCourseLearned = tvStudyCourseLearned;
    this.tvStudyCourseTitle = tvStudyCourseTitle;
    this.tvStudyCourseTr = tvStudyCourseTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStudyHomeCourseRecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStudyHomeCourseRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_rv_study_home_course_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStudyHomeCourseRecBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, if the two images and
    // tv_study_course_learned are found but tv_study_course_title is missing, the break leaves id
    // at R.id.tv_study_course_title and the later lookups never run.
    missingId: {
      id = R.id.iv_discount_flag;
      ImageView ivDiscountFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountFlag == null) {
        break missingId;
      }

      id = R.id.iv_study_course_cover;
      ImageView ivStudyCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_study_course_learned;
      TextView tvStudyCourseLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCourseLearned == null) {
        break missingId;
      }

      id = R.id.tv_study_course_title;
      TextView tvStudyCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_course_tr;
      TextView tvStudyCourseTr = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCourseTr == null) {
        break missingId;
      }

      return new ItemRvStudyHomeCourseRecBinding((ConstraintLayout) rootView, ivDiscountFlag,
          ivStudyCourseCover, tvStudyCourseLearned, tvStudyCourseTitle, tvStudyCourseTr);
    }
    // Reached only through a break; the resource name of id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
