/*
 * Binds the item_rv_exercise_item4 layout, whose ConstraintLayout root holds a RoundBgTextView and
 * a TextView exposed as public final fields. Inflation hands the root to bind, which requires both
 * children and throws naming the first absent one.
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

public final class ItemRvExerciseItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundBgTextView tvExercise;

  @NonNull
  public final TextView tvExerciseTitle;

  private ItemRvExerciseItem4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView tvExercise, @NonNull TextView tvExerciseTitle) {
    this.rootView = rootView;
    this.tvExercise = tvExercise;
    this.tvExerciseTitle = tvExerciseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExerciseItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExerciseItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it, and makes inflate return the item root that bind expects. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_exercise_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExerciseItem4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a missing tv_exercise is reported as tv_exercise.
    // tv_exercise_title is reported only if the first view was found.
    missingId: {
      id = R.id.tv_exercise;
      RoundBgTextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      return new ItemRvExerciseItem4Binding((ConstraintLayout) rootView, tvExercise,
          tvExerciseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
