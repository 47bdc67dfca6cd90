/*
 * Gives typed access to the item_rv_try_exam layout, a ConstraintLayout root holding a
 * RoundBgTextView and three TextViews. It has the same four children as ItemRvTaskListBinding's
 * layout without the task-type text, but it inflates its own layout resource, so the two holders
 * cannot stand in for each other. inflate creates the tree and delegates to bind, which looks the
 * children up one by one and builds the object only after all four are found.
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

public final class ItemRvTryExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView rgtvTryExam;

  @NonNull
  public final TextView tvTryExamLookCourse;

  @NonNull
  public final TextView tvTryExamTime;

  @NonNull
  public final TextView tvTryExamTitle;

  private ItemRvTryExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rgtvTryExam, @NonNull TextView tvTryExamLookCourse,
      @NonNull TextView tvTryExamTime, @NonNull TextView tvTryExamTitle) {
    this.rootView = rootView;
    this.rgtvTryExam = rgtvTryExam;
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
  public static ItemRvTryExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTryExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided here rather than by the inflater; a null parent with attachToParent
    // true reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_try_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTryExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups stop at the first gap: if the layout lacks tv_try_exam_look_course, the first check
    // passes, id becomes R.id.tv_try_exam_look_course, the break skips the last two lookups, and
    // the exception names that id.
    missingId: {
      id = R.id.rgtv_try_exam;
      RoundBgTextView rgtvTryExam = ViewBindings.findChildViewById(rootView, id);
      if (rgtvTryExam == null) {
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

      return new ItemRvTryExamBinding((ConstraintLayout) rootView, rgtvTryExam, tvTryExamLookCourse,
          tvTryExamTime, tvTryExamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
