/*
 * Gives typed, non-null access to the activity_exercise_list layout: a ProgressLayout, a
 * PullLayout, a RecyclerView and a TitleBarView under a ConstraintLayout root. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks the children up by id in a
 * fixed order and constructs the binding only when all four exist; otherwise it throws naming the
 * first missing id. The binding stores these references once and never changes them.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.ptr.PullLayout;
import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityExerciseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout plExerciseList;

  @NonNull
  public final PullLayout pullExerciseList;

  @NonNull
  public final RecyclerView rvExerciseList;

  @NonNull
  public final TitleBarView tbvExerciseList;

  /**
   * Private, so every instance comes from bind after all four lookups succeeded; arguments follow
   * the field order.
   */
  private ActivityExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout plExerciseList, @NonNull PullLayout pullExerciseList,
      @NonNull RecyclerView rvExerciseList, @NonNull TitleBarView tbvExerciseList) {
    this.rootView = rootView;
    this.plExerciseList = plExerciseList;
    this.pullExerciseList = pullExerciseList;
    this.rvExerciseList = rvExerciseList;
    this.tbvExerciseList = tbvExerciseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not applied against a container and
   * the view is not attached.
   */
  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; attaching is done by addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run from pl_exercise_list to tbv_exercise_list; if both pull_exercise_list and
    // rv_exercise_list are missing, only pull_exercise_list is reported.
    missingId: {
      id = R.id.pl_exercise_list;
      ProgressLayout plExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (plExerciseList == null) {
        break missingId;
      }

      id = R.id.pull_exercise_list;
      // PullLayout comes from the app's core pull-to-refresh package; a view with this id of
      // another class throws ClassCastException at this assignment rather than returning null.
      PullLayout pullExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (pullExerciseList == null) {
        break missingId;
      }

      id = R.id.rv_exercise_list;
      RecyclerView rvExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseList == null) {
        break missingId;
      }

      id = R.id.tbv_exercise_list;
      TitleBarView tbvExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (tbvExerciseList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all four children were
      // found.
      return new ActivityExerciseListBinding((ConstraintLayout) rootView, plExerciseList,
          pullExerciseList, rvExerciseList, tbvExerciseList);
    }
    // Reached only through a break, with id on the failed lookup; getResourceName formats it as a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
