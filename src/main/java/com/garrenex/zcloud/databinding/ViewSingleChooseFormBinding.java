/*
 * Wraps the view_single_choose_form layout in a binding that exposes its guideline, arrow image
 * and four text views as final fields next to the ConstraintLayout root. The two inflate overloads
 * build the view tree and both end in bind, so every instance passes the same checks. bind
 * resolves the six children in a fixed order and stops at the first one it cannot find, turning
 * that ID into the exception message. Once built, the binding only hands out the references it was
 * given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ViewSingleChooseFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, so no field can hold null.
   */
  private ViewSingleChooseFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline0, @NonNull ImageView ivArrow, @NonNull TextView tvLine,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.guideline0 = guideline0;
    this.ivArrow = ivArrow;
    this.tvLine = tvLine;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleChooseFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleChooseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root the parent's layout params, and adding
    // the view is a separate step; with attachToParent true and a null parent, the addView call
    // below fails.
    View root = inflater.inflate(R.layout.view_single_choose_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleChooseFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // This ID is read from com.yh.base.R, not this app's R, so a child with only an app-local
      // tv_title ID is reported as missing.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new ViewSingleChooseFormBinding((ConstraintLayout) rootView, guideline0, ivArrow,
          tvLine, tvRequired, tvTitle, tvValue);
    }
    // Reached only by a break, when id is the ID just looked up; if tv_line and tv_value are both
    // absent, tv_line is checked first, so the message names tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
