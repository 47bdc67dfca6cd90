/*
 * Exposes the two child views of the activity_sch_class_forbid layout, an ImageView and a
 * TitleBarView, together with its ConstraintLayout root. inflate hands the new tree to bind, which
 * returns a binding only when both IDs are found and otherwise throws naming the missing one.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivitySchClassForbidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassFor;

  @NonNull
  public final TitleBarView tbvClassFor;

  private ActivitySchClassForbidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassFor, @NonNull TitleBarView tbvClassFor) {
    this.rootView = rootView;
    this.ivClassFor = ivClassFor;
    this.tbvClassFor = tbvClassFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchClassForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchClassForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sch_class_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchClassForbidBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being tried, so a break out of this block tells the error path which view
    // was absent.
    missingId: {
      id = R.id.iv_class_for;
      ImageView ivClassFor = ViewBindings.findChildViewById(rootView, id);
      if (ivClassFor == null) {
        break missingId;
      }

      id = R.id.tbv_class_for;
      TitleBarView tbvClassFor = ViewBindings.findChildViewById(rootView, id);
      if (tbvClassFor == null) {
        break missingId;
      }

      return new ActivitySchClassForbidBinding((ConstraintLayout) rootView, ivClassFor,
          tbvClassFor);
    }
    // Example: with iv_class_for present and tbv_class_for absent, id is R.id.tbv_class_for and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
