/*
 * Binds one inflated item_option layout, whose root is a LinearLayout, to its answer TextView and
 * its RadioButton. inflate builds the tree and bind confirms both views exist before constructing
 * the binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionAnswerTV;

  @NonNull
  public final RadioButton optionCheckBox;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView optionAnswerTV,
      @NonNull RadioButton optionCheckBox) {
    this.rootView = rootView;
    this.optionAnswerTV = optionAnswerTV;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below attaches the root once, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.optionAnswerTV;
      TextView optionAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (optionAnswerTV == null) {
        break missingId;
      }

      id = R.id.optionCheckBox;
      // The view under optionCheckBox must be a RadioButton; another class fails with
      // ClassCastException at this assignment rather than with the missing-id error.
      RadioButton optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      return new ItemOptionBinding((LinearLayout) rootView, optionAnswerTV, optionCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
