/*
 * Binds a near-course item on the study home list: a cover image plus time and title text views
 * under a ConstraintLayout root. inflate loads item_rv_study_home_course_near and forwards it to
 * bind. bind checks the three children in the order cover, time, title and throws on the first
 * absent one, so a returned binding holds no null views.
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

public final class ItemRvStudyHomeCourseNearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyNearCover;

  @NonNull
  public final TextView tvStudyNearTime;

  @NonNull
  public final TextView tvStudyNearTitle;

  private ItemRvStudyHomeCourseNearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudyNearCover, @NonNull TextView tvStudyNearTime,
      @NonNull TextView tvStudyNearTitle) {
    this.rootView = rootView;
    this.ivStudyNearCover = ivStudyNearCover;
    this.tvStudyNearTime = tvStudyNearTime;
    this.tvStudyNearTitle = tvStudyNearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStudyHomeCourseNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStudyHomeCourseNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. Setting attachToParent to true
    // calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_study_home_course_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStudyHomeCourseNearBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cover and time are found but title is missing, the break leaves id at
    // R.id.tv_study_near_title and the exception message names it.
    missingId: {
      id = R.id.iv_study_near_cover;
      ImageView ivStudyNearCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyNearCover == null) {
        break missingId;
      }

      id = R.id.tv_study_near_time;
      TextView tvStudyNearTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNearTime == null) {
        break missingId;
      }

      id = R.id.tv_study_near_title;
      TextView tvStudyNearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNearTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemRvStudyHomeCourseNearBinding((ConstraintLayout) rootView, ivStudyNearCover,
          tvStudyNearTime, tvStudyNearTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
