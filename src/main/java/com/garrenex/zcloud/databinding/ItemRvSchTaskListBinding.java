/*
 * Binds the item_rv_sch_task_list layout to a holder with typed fields for its ConstraintLayout
 * root and thirteen children. These include a LinearLayout and a RelativeLayout container, several
 * custom text views, a SchTaskTagView and a plain View. inflate creates the tree and hands its
 * root to bind. bind looks up every child by id in declaration order and constructs the holder
 * only when all thirteen exist; otherwise it throws with the first missing id. The public fields
 * are final and never null, so each holder stays tied to the one tree it was bound to.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.MediumBoldTextView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.core.widget.RoundCornerTextView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.schoolclass.chattalk.task.SchTaskTagView;

public final class ItemRvSchTaskListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseCover;

  /**
   * The two container fields are bound by id like any other child, so a holder can reach them
   * directly without walking down from the root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RoundCornerTextView rtvTaskFinishMans;

  @NonNull
  public final RoundBgTextView rtvTaskGoDiscus;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTaskLookDetail;

  @NonNull
  public final SchTaskTagView tvTaskPos;

  @NonNull
  public final TextView tvTaskTalk;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final MediumBoldTextView tvTaskTitle;

  @NonNull
  public final View vTaskLine;

  /**
   * Private so that bind, after checking all thirteen lookups, is the only way to create a holder.
   */
  private ItemRvSchTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseCover, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlCourse, @NonNull RoundCornerTextView rtvTaskFinishMans,
      @NonNull RoundBgTextView rtvTaskGoDiscus, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvTaskLookDetail,
      @NonNull SchTaskTagView tvTaskPos, @NonNull TextView tvTaskTalk, @NonNull TextView tvTaskTime,
      @NonNull MediumBoldTextView tvTaskTitle, @NonNull View vTaskLine) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.llContent = llContent;
    this.rlCourse = rlCourse;
    this.rtvTaskFinishMans = rtvTaskFinishMans;
    this.rtvTaskGoDiscus = rtvTaskGoDiscus;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTaskLookDetail = tvTaskLookDetail;
    this.tvTaskPos = tvTaskPos;
    this.tvTaskTalk = tvTaskTalk;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.vTaskLine = vTaskLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSchTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSchTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because true would make LayoutInflater return the parent
    // instead of the item root; the parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_rv_sch_task_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSchTaskListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves the missing view's id in id;
      // e.g. if ll_content is absent, the second check breaks with that id and the remaining
      // eleven lookups are skipped.
      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rtv_task_finish_mans;
      RoundCornerTextView rtvTaskFinishMans = ViewBindings.findChildViewById(rootView, id);
      if (rtvTaskFinishMans == null) {
        break missingId;
      }

      id = R.id.rtv_task_go_discus;
      RoundBgTextView rtvTaskGoDiscus = ViewBindings.findChildViewById(rootView, id);
      if (rtvTaskGoDiscus == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_look_detail;
      TextView tvTaskLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_task_pos;
      SchTaskTagView tvTaskPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPos == null) {
        break missingId;
      }

      id = R.id.tv_task_talk;
      TextView tvTaskTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTalk == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      MediumBoldTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any type with this id passes; only its presence is
      // required.
      id = R.id.v_task_line;
      View vTaskLine = ViewBindings.findChildViewById(rootView, id);
      if (vTaskLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found views; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemRvSchTaskListBinding((ConstraintLayout) rootView, ivCourseCover, llContent,
          rlCourse, rtvTaskFinishMans, rtvTaskGoDiscus, tvCourseDesc, tvCourseTitle,
          tvTaskLookDetail, tvTaskPos, tvTaskTalk, tvTaskTime, tvTaskTitle, vTaskLine);
    }
    // Runs only after a break; getResourceName turns the stored id into a package:type/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
