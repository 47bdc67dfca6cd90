/*
 * Binds the widget_score_mark layout to typed fields under a ConstraintLayout root: five
 * ImageViews, ivScoreStart1 to ivScoreStart5, and one TextView. bind finds each by ID in that
 * order and stops with a NullPointerException naming the first absent ID; otherwise it passes all
 * six, with the root, to the private constructor. Both inflate overloads reach that constructor
 * only through bind.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetScoreMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ImageView fields are separate required lookups that bind does not group, so a layout
   * with only four of them fails on the missing one.
   */
  @NonNull
  public final ImageView ivScoreStart1;

  @NonNull
  public final ImageView ivScoreStart2;

  @NonNull
  public final ImageView ivScoreStart3;

  @NonNull
  public final ImageView ivScoreStart4;

  @NonNull
  public final ImageView ivScoreStart5;

  @NonNull
  public final TextView tvScoreHow;

  private WidgetScoreMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScoreStart1, @NonNull ImageView ivScoreStart2,
      @NonNull ImageView ivScoreStart3, @NonNull ImageView ivScoreStart4,
      @NonNull ImageView ivScoreStart5, @NonNull TextView tvScoreHow) {
    this.rootView = rootView;
    this.ivScoreStart1 = ivScoreStart1;
    this.ivScoreStart2 = ivScoreStart2;
    this.ivScoreStart3 = ivScoreStart3;
    this.ivScoreStart4 = ivScoreStart4;
    this.ivScoreStart5 = ivScoreStart5;
    this.tvScoreHow = tvScoreHow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScoreMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScoreMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout's own root comes back; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_score_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScoreMarkBinding bind(@NonNull View rootView) {
    // On a missing child view, id keeps its ID for the error message.
    int id;
    // id is reassigned before each lookup. With iv_score_start3 absent, start1 and start2 are
    // found and the message names iv_score_start3.
    missingId: {
      id = R.id.iv_score_start1;
      ImageView ivScoreStart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreStart1 == null) {
        break missingId;
      }

      id = R.id.iv_score_start2;
      ImageView ivScoreStart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreStart2 == null) {
        break missingId;
      }

      id = R.id.iv_score_start3;
      ImageView ivScoreStart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreStart3 == null) {
        break missingId;
      }

      id = R.id.iv_score_start4;
      ImageView ivScoreStart4 = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreStart4 == null) {
        break missingId;
      }

      id = R.id.iv_score_start5;
      ImageView ivScoreStart5 = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreStart5 == null) {
        break missingId;
      }

      id = R.id.tv_score_how;
      TextView tvScoreHow = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups pass; a root of another class
      // throws ClassCastException here.
      return new WidgetScoreMarkBinding((ConstraintLayout) rootView, ivScoreStart1, ivScoreStart2,
          ivScoreStart3, ivScoreStart4, ivScoreStart5, tvScoreHow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException that carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
