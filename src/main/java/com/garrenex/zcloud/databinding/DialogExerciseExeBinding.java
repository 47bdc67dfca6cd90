/*
 * Binds the dialog_exercise_exe layout: a RoundBgTextView, a RecyclerView and a plain View under a
 * ConstraintLayout root. inflate produces the tree and calls bind on its root. bind resolves the
 * three children by id in turn, returning a complete instance or throwing a NullPointerException
 * that names the first missing one.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class DialogExerciseExeBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with id rgtv_exercise_more must be a RoundBgTextView or subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundBgTextView rgtvExerciseMore;

  @NonNull
  public final RecyclerView rvExerciseMore;

  /**
   * Typed as plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View vExerciseMore;

  /**
   * Private, so bind's null checks always precede construction.
   */
  private DialogExerciseExeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundBgTextView rgtvExerciseMore, @NonNull RecyclerView rvExerciseMore,
      @NonNull View vExerciseMore) {
    this.rootView = rootView;
    this.rgtvExerciseMore = rgtvExerciseMore;
    this.rvExerciseMore = rvExerciseMore;
    this.vExerciseMore = vExerciseMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseExeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseExeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_exercise_exe, parent, false);
    if (attachToParent) {
      // Executed when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseExeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break skips the constructor with id naming the child that was not found.
    missingId: {
      id = R.id.rgtv_exercise_more;
      RoundBgTextView rgtvExerciseMore = ViewBindings.findChildViewById(rootView, id);
      if (rgtvExerciseMore == null) {
        break missingId;
      }

      id = R.id.rv_exercise_more;
      RecyclerView rvExerciseMore = ViewBindings.findChildViewById(rootView, id);
      if (rvExerciseMore == null) {
        break missingId;
      }

      id = R.id.v_exercise_more;
      View vExerciseMore = ViewBindings.findChildViewById(rootView, id);
      if (vExerciseMore == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root of the wrong type throws
      // ClassCastException here.
      return new DialogExerciseExeBinding((ConstraintLayout) rootView, rgtvExerciseMore,
          rvExerciseMore, vExerciseMore);
    }
    // For example, if rv_exercise_more were absent, id keeps that value and the message ends in
    // package:id/rv_exercise_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
