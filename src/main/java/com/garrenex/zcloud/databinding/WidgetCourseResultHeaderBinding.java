/*
 * Binds the course result header layout, whose ConstraintLayout root holds two images, a
 * RelativeLayout, a plain View and nine TextViews. Inflating goes through bind, which resolves the
 * thirteen child IDs one after another. It builds the holder only when none is missing, and
 * callers then read the public fields directly. Nothing is cached, so each successful bind call
 * repeats all thirteen lookups.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetCourseResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivSchWorkHolder;

  @NonNull
  public final RelativeLayout rlCourse;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvSchAnswerListDesc;

  @NonNull
  public final TextView tvSchAnswerListTitle;

  @NonNull
  public final TextView tvSchWorkHolderDesc;

  /**
   * Takes the thirteen children in the same order bind finds them; any change to this parameter
   * list must match the call at the end of bind.
   */
  private WidgetCourseResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseCover, @NonNull ImageView ivSchWorkHolder,
      @NonNull RelativeLayout rlCourse, @NonNull View tvBg, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseTime, @NonNull TextView tvCourseTitle, @NonNull TextView tvDown,
      @NonNull TextView tvFinishCount, @NonNull TextView tvPersonNum,
      @NonNull TextView tvSchAnswerListDesc, @NonNull TextView tvSchAnswerListTitle,
      @NonNull TextView tvSchWorkHolderDesc) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.ivSchWorkHolder = ivSchWorkHolder;
    this.rlCourse = rlCourse;
    this.tvBg = tvBg;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDown = tvDown;
    this.tvFinishCount = tvFinishCount;
    this.tvPersonNum = tvPersonNum;
    this.tvSchAnswerListDesc = tvSchAnswerListDesc;
    this.tvSchAnswerListTitle = tvSchAnswerListTitle;
    this.tvSchWorkHolderDesc = tvSchWorkHolderDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance for the life of the binding, since the field is final.
    return rootView;
  }

  @NonNull
  public static WidgetCourseResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent
    // while keeping the returned view as the header root, which bind needs.
    View root = inflater.inflate(R.layout.widget_course_result_header, parent, false);
    // Attachment happens only here, after inflation; a null parent with attachToParent true throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseResultHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Thirteen lookups run in declaration order and stop at the first null; if iv_course_cover is
    // present but both rl_course and tv_down are missing, the message names rl_course.
    missingId: {
      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_sch_work_holder;
      ImageView ivSchWorkHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSchWorkHolder == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      View tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      // This title ID resolves through the com.zy.ontt R class while its neighbours use this
      // module's R.
      id = com.zy.ontt.R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_sch_answer_list_desc;
      TextView tvSchAnswerListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchAnswerListDesc == null) {
        break missingId;
      }

      id = R.id.tv_sch_answer_list_title;
      TextView tvSchAnswerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchAnswerListTitle == null) {
        break missingId;
      }

      id = R.id.tv_sch_work_holder_desc;
      TextView tvSchWorkHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchWorkHolderDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new WidgetCourseResultHeaderBinding((ConstraintLayout) rootView, ivCourseCover,
          ivSchWorkHolder, rlCourse, tvBg, tvCourseDesc, tvCourseTime, tvCourseTitle, tvDown,
          tvFinishCount, tvPersonNum, tvSchAnswerListDesc, tvSchAnswerListTitle, tvSchWorkHolderDesc);
    }
    // id still holds the ID assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
