/*
 * Binds item_rv_gradation_category to a typed final field: a ConstraintLayout root with a single
 * GradationLabelView child. The inflate overloads inflate the layout and pass the root to bind,
 * which returns the binding or throws if that one child is missing.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.activity.gradation.GradationLabelView;

public final class ItemRvGradationCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradationLabelView rbtvGradationCategory;

  private ItemRvGradationCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradationLabelView rbtvGradationCategory) {
    this.rootView = rootView;
    this.rbtvGradationCategory = rbtvGradationCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGradationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGradationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_rv_gradation_category, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGradationCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rbtv_gradation_category;
      GradationLabelView rbtvGradationCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbtvGradationCategory == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemRvGradationCategoryBinding((ConstraintLayout) rootView, rbtvGradationCategory);
    }
    // With a single lookup, id here is always R.id.rbtv_gradation_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
