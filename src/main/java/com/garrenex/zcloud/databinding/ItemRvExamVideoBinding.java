/*
 * Holds typed references to the views of the item_rv_exam_video layout: a ConstraintLayout root
 * with a RecyclerView and a TextView below it. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id and builds the holder only if all of them are
 * present. Callers then reach the children through the public final fields and the root through
 * getRoot.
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

import com.garrenex.zcloud.R;

public final class ItemRvExamVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExamAnswer;

  @NonNull
  public final TextView tvExamEdit;

  private ItemRvExamVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvExamAnswer, @NonNull TextView tvExamEdit) {
    this.rootView = rootView;
    this.rvExamAnswer = rvExamAnswer;
    this.tvExamEdit = tvExamEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root itself, which bind needs. Attaching happens separately
    // just below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_exam_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExamVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_exam_answer;
      RecyclerView rvExamAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvExamAnswer == null) {
        break missingId;
      }

      id = R.id.tv_exam_edit;
      TextView tvExamEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvExamEdit == null) {
        break missingId;
      }

      return new ItemRvExamVideoBinding((ConstraintLayout) rootView, rvExamAnswer, tvExamEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
