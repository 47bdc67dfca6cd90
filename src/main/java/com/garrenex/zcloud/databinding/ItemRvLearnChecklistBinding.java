/*
 * Binds the item_rv_learn_checklist layout: the ConstraintLayout root plus seven child views found
 * by id. bind first casts the root, then looks up the children in a fixed order inside a labeled
 * block. The first missing child ends the block so the code below can throw a NullPointerException
 * naming it. Only when all seven are found does it call the private constructor, so every public
 * field of a returned binding is non-null.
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

public final class ItemRvLearnChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, exposed as a public field; changes made through either
   * reach one view.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseScore;

  /**
   * Typed as RoundBgTextView, so the view with tv_course_type must be of that class or a subclass.
   */
  @NonNull
  public final RoundBgTextView tvCourseType;

  @NonNull
  public final TextView tvPassedTime;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  private ItemRvLearnChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseScore, @NonNull RoundBgTextView tvCourseType,
      @NonNull TextView tvPassedTime, @NonNull TextView tvPersonNum, @NonNull View vLine,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.tvCourseName = tvCourseName;
    this.tvCourseScore = tvCourseScore;
    this.tvCourseType = tvCourseType;
    this.tvPassedTime = tvPassedTime;
    this.tvPersonNum = tvPersonNum;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLearnChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_learn_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLearnChecklistBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when every child is present.
    ConstraintLayout clRootView = (ConstraintLayout) rootView;
    // id is reassigned before each lookup; if tv_passed_time is absent, the first three checks
    // pass, the fourth breaks, and id still equals R.id.tv_passed_time for the message.
    int id;
    missingId: {
      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, R.id.tv_course_name);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_score;
      TextView tvCourseScore = ViewBindings.findChildViewById(rootView, R.id.tv_course_score);
      if (tvCourseScore == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      RoundBgTextView tvCourseType = ViewBindings.findChildViewById(rootView, R.id.tv_course_type);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_passed_time;
      TextView tvPassedTime = ViewBindings.findChildViewById(rootView, R.id.tv_passed_time);
      if (tvPassedTime == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, R.id.tv_person_num);
      if (tvPersonNum == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, so the child must carry that
      // resource's id, and on failure the message names that resource.
      id = com.zy.ontt.R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, com.zy.ontt.R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clRootView, so both constructor arguments
      // refer to the same view.
      return new ItemRvLearnChecklistBinding((ConstraintLayout) rootView, clRootView, tvCourseName,
          tvCourseScore, tvCourseType, tvPassedTime, tvPersonNum, vLine, vLine1);
    }
    // Reached only through a break; getResourceName maps id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
