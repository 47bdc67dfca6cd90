/*
 * Binds the view_one_line_input_form layout, whose ConstraintLayout root holds an EditText, a
 * Guideline and three TextViews, to typed final fields. inflate builds the view tree and passes
 * its root to bind. bind checks the five IDs in a fixed order and constructs the object only once
 * all of them are found; otherwise it throws with the resource name of the first missing one.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ViewOneLineInputFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind or the inflate
   * methods that call it.
   */
  private ViewOneLineInputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull Guideline guideline0, @NonNull TextView tvLine,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.guideline0 = guideline0;
    this.tvLine = tvLine;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneLineInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller has to add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneLineInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build fitting LayoutParams. Attaching
    // happens below, and only when it is asked for.
    View root = inflater.inflate(R.layout.view_one_line_input_form, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneLineInputFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each missing view breaks to the throw with id set to that view's ID. If et_content is found
    // but guideline0 is not, the message names guideline0.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.guideline0;
      // Guideline is a View subclass, so it is found and checked like the other children. A
      // missing guide fails bind just as a missing TextView would.
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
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

      // This ID is read from another package's R class, unlike the other lookups. The layout's
      // title view must carry that exact ID value.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all five lookups have passed.
      return new ViewOneLineInputFormBinding((ConstraintLayout) rootView, etContent, guideline0,
          tvLine, tvRequired, tvTitle);
    }
    // The exception type is NullPointerException even though the cause is a missing ID. Callers
    // catching a specific type must catch this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
