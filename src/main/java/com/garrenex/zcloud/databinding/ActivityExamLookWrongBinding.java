/*
 * Gives typed, non-null access to the views of the activity_exam_look_wrong layout: a
 * RecyclerView, a TitleBarView and a TextView under a ConstraintLayout root. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up each child by id and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityExamLookWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExamLook;

  @NonNull
  public final TitleBarView tbvLookWrong;

  @NonNull
  public final TextView tvLookWrongConfirm;

  /**
   * Private, so an instance exists only after bind has found all three children, which is what
   * lets every field be marked non-null.
   */
  private ActivityExamLookWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvExamLook, @NonNull TitleBarView tbvLookWrong,
      @NonNull TextView tvLookWrongConfirm) {
    this.rootView = rootView;
    this.rvExamLook = rvExamLook;
    this.tbvLookWrong = tbvLookWrong;
    this.tvLookWrongConfirm = tvLookWrongConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamLookWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout parameters and attaching is done by addView afterwards; attachToParent true therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityExamLookWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_look_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamLookWrongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_exam_look;
      RecyclerView rvExamLook = ViewBindings.findChildViewById(rootView, id);
      if (rvExamLook == null) {
        break missingId;
      }

      id = R.id.tbv_look_wrong;
      TitleBarView tbvLookWrong = ViewBindings.findChildViewById(rootView, id);
      if (tbvLookWrong == null) {
        break missingId;
      }

      id = R.id.tv_look_wrong_confirm;
      TextView tvLookWrongConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWrongConfirm == null) {
        break missingId;
      }

      return new ActivityExamLookWrongBinding((ConstraintLayout) rootView, rvExamLook, tbvLookWrong,
          tvLookWrongConfirm);
    }
    // Reached only through a break, with id left on the failed lookup: if the recycler view was
    // found but the title bar was not, id is R.id.tbv_look_wrong and getResourceName gives a name
    // of the form package:id/tbv_look_wrong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
