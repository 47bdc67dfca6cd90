/*
 * Gives typed access to the views of the growth pass lesson header layout. Both inflate overloads
 * inflate R.layout.widget_lesson_growth_pass_header and hand the root to bind. bind resolves 14
 * child views by id in a fixed order, throws on the first one that is absent, and otherwise builds
 * the binding through the private constructor. The root must be a LinearLayout, and every
 * reference is final and non-null once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.growthpass.growth.GrowthStudyProgressView;

public final class WidgetLessonGrowthPassHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLectureParent;

  @NonNull
  public final ConstraintLayout clLessonBriefContainer;

  @NonNull
  public final GrowthStudyProgressView gspvProgress;

  @NonNull
  public final ImageView ivNoLesson;

  /**
   * This LinearLayout is a child found by its own id; it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llLongImageParent;

  @NonNull
  public final RoundBgTextView rgvStatus;

  @NonNull
  public final RecyclerView rvLessonCourse;

  @NonNull
  public final TextView tvBriefCourseTitle;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvGrowthPassed;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvProgressNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLessonBriefSpace1;

  /**
   * Only bind calls this constructor, so each argument has already passed its null check.
   */
  private WidgetLessonGrowthPassHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLectureParent, @NonNull ConstraintLayout clLessonBriefContainer,
      @NonNull GrowthStudyProgressView gspvProgress, @NonNull ImageView ivNoLesson,
      @NonNull LinearLayout llLongImageParent, @NonNull RoundBgTextView rgvStatus,
      @NonNull RecyclerView rvLessonCourse, @NonNull TextView tvBriefCourseTitle,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvGrowthPassed, @NonNull TextView tvPassNum,
      @NonNull TextView tvProgressNum, @NonNull TextView tvTitle, @NonNull View vLessonBriefSpace1) {
    this.rootView = rootView;
    this.clLectureParent = clLectureParent;
    this.clLessonBriefContainer = clLessonBriefContainer;
    this.gspvProgress = gspvProgress;
    this.ivNoLesson = ivNoLesson;
    this.llLongImageParent = llLongImageParent;
    this.rgvStatus = rgvStatus;
    this.rvLessonCourse = rvLessonCourse;
    this.tvBriefCourseTitle = tvBriefCourseTitle;
    this.tvCompleteTime = tvCompleteTime;
    this.tvGrowthPassed = tvGrowthPassed;
    this.tvPassNum = tvPassNum;
    this.tvProgressNum = tvProgressNum;
    this.tvTitle = tvTitle;
    this.vLessonBriefSpace1 = vLessonBriefSpace1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLessonGrowthPassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflater builds no layout params for the root from its XML
    // layout_ attributes, so a caller that adds the root later should supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLessonGrowthPassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root stays the layout's LinearLayout. The manual
    // attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_lesson_growth_pass_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLessonGrowthPassHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its ID.
    int id;
    // id is set before each lookup so a break leaves it holding the failed id. Only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.cl_lecture_parent;
      ConstraintLayout clLectureParent = ViewBindings.findChildViewById(rootView, id);
      if (clLectureParent == null) {
        break missingId;
      }

      id = R.id.cl_lesson_brief_container;
      ConstraintLayout clLessonBriefContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLessonBriefContainer == null) {
        break missingId;
      }

      id = R.id.gspv_progress;
      GrowthStudyProgressView gspvProgress = ViewBindings.findChildViewById(rootView, id);
      if (gspvProgress == null) {
        break missingId;
      }

      id = R.id.iv_no_lesson;
      ImageView ivNoLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLesson == null) {
        break missingId;
      }

      id = R.id.ll_long_image_parent;
      LinearLayout llLongImageParent = ViewBindings.findChildViewById(rootView, id);
      if (llLongImageParent == null) {
        break missingId;
      }

      id = R.id.rgv_status;
      RoundBgTextView rgvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgvStatus == null) {
        break missingId;
      }

      id = R.id.rv_lesson_course;
      RecyclerView rvLessonCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonCourse == null) {
        break missingId;
      }

      id = R.id.tv_brief_course_title;
      TextView tvBriefCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefCourseTitle == null) {
        break missingId;
      }

      // This layout uses the snake_case id tv_complete_time, while the brief header binding looks
      // up tvCompleteTime, so the two classes resolve different ids for fields of the same name.
      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_growth_passed;
      TextView tvGrowthPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPassed == null) {
        break missingId;
      }

      id = R.id.tv_pass_num;
      TextView tvPassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassNum == null) {
        break missingId;
      }

      id = R.id.tv_progress_num;
      TextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      // This id comes from a different R class than all the others, so the view in this layout
      // must carry the id declared there.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_lesson_brief_space1;
      View vLessonBriefSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (vLessonBriefSpace1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child was found, so a wrong root type shows up
      // as a ClassCastException rather than the missing-view exception.
      return new WidgetLessonGrowthPassHeaderBinding((LinearLayout) rootView, clLectureParent,
          clLessonBriefContainer, gspvProgress, ivNoLesson, llLongImageParent, rgvStatus,
          rvLessonCourse, tvBriefCourseTitle, tvCompleteTime, tvGrowthPassed, tvPassNum,
          tvProgressNum, tvTitle, vLessonBriefSpace1);
    }
    // Builds the message from the resource name of the failing id; for example, a layout without
    // rv_lesson_course produces a message ending in id/rv_lesson_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
