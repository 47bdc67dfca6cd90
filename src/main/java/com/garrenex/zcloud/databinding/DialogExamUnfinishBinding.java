/*
 * Binds the dialog_exam_unfinish layout, a FrameLayout holding one image view and one text view.
 * inflate produces the tree and passes its root to bind. bind fetches both children by id and
 * either returns a filled instance or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class DialogExamUnfinishBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be one. getRoot returns
   * it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExamUnfinishBee;

  @NonNull
  public final TextView tvExamUnfinishAgain;

  /**
   * Private, so only bind creates instances, after both children have been found.
   */
  private DialogExamUnfinishBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivExamUnfinishBee, @NonNull TextView tvExamUnfinishAgain) {
    this.rootView = rootView;
    this.ivExamUnfinishBee = ivExamUnfinishBee;
    this.tvExamUnfinishAgain = tvExamUnfinishAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamUnfinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamUnfinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_exam_unfinish, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamUnfinishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // With only two lookups, a break means either the bee image or the again text is absent. id
    // tells which.
    missingId: {
      id = R.id.iv_exam_unfinish_bee;
      ImageView ivExamUnfinishBee = ViewBindings.findChildViewById(rootView, id);
      if (ivExamUnfinishBee == null) {
        break missingId;
      }

      id = R.id.tv_exam_unfinish_again;
      TextView tvExamUnfinishAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvExamUnfinishAgain == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogExamUnfinishBinding((FrameLayout) rootView, ivExamUnfinishBee,
          tvExamUnfinishAgain);
    }
    // If tv_exam_unfinish_again were missing, id would still hold its value, and the message would
    // end with package:id/tv_exam_unfinish_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
