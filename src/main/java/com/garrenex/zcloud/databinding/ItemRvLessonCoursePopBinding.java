/*
 * Binds one item layout whose root is a ConstraintLayout holding two ImageViews, two TextViews…
 * rather, three TextViews and a RoundBgTextView, and gives typed, non-null references to each.
 * Callers either inflate the layout through an inflate method, which hands the new root to bind,
 * or call bind on a view they already have. bind looks up every child by id in a fixed order. It
 * builds the object only when all six children are present, and otherwise throws, naming the first
 * id it could not find.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvLessonCoursePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseStatus;

  @NonNull
  public final ImageView ivLessonType;

  @NonNull
  public final TextView tvCourseChooseTitle;

  @NonNull
  public final RoundBgTextView tvLessonStudyStatus;

  @NonNull
  public final TextView tvLessonTr;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so bind is the only way in; by the time an instance exists, every view field has
   * passed its null check.
   */
  private ItemRvLessonCoursePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseStatus, @NonNull ImageView ivLessonType,
      @NonNull TextView tvCourseChooseTitle, @NonNull RoundBgTextView tvLessonStudyStatus,
      @NonNull TextView tvLessonTr, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivCourseStatus = ivCourseStatus;
    this.ivLessonType = ivLessonType;
    this.tvCourseChooseTitle = tvCourseChooseTitle;
    this.tvLessonStudyStatus = tvLessonStudyStatus;
    this.tvLessonTr = tvLessonTr;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLessonCoursePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLessonCoursePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root gets layout params
    // from it, and any attaching is done by hand below. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.item_rv_lesson_course_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLessonCoursePopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for,
    // so the code after the block can report it; if iv_course_status is found but iv_lesson_type
    // is not, the message names iv_lesson_type and the later ids are never checked.
    missingId: {
      id = R.id.iv_course_status;
      ImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.iv_lesson_type;
      ImageView ivLessonType = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonType == null) {
        break missingId;
      }

      id = R.id.tv_course_choose_title;
      TextView tvCourseChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_lesson_study_status;
      RoundBgTextView tvLessonStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_lesson_tr;
      TextView tvLessonTr = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTr == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemRvLessonCoursePopBinding((ConstraintLayout) rootView, ivCourseStatus,
          ivLessonType, tvCourseChooseTitle, tvLessonStudyStatus, tvLessonTr, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
