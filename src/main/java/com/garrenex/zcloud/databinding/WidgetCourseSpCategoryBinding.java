/*
 * Binds the category layout, a ConstraintLayout root holding a RecyclerView and a TextView.
 * Inflation ends in bind, which requires both children and throws naming the first missing one.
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

public final class WidgetCourseSpCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpCategory;

  @NonNull
  public final TextView tvSpCategory;

  /**
   * Private, so instances come only from bind after both views are found.
   */
  private WidgetCourseSpCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpCategory, @NonNull TextView tvSpCategory) {
    this.rootView = rootView;
    this.rvSpCategory = rvSpCategory;
    this.tvSpCategory = tvSpCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseSpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseSpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so its return value is the layout root, not the parent; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.widget_course_sp_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseSpCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // rv_sp_category is checked first, so when both children are absent the error names it rather
    // than tv_sp_category.
    missingId: {
      id = R.id.rv_sp_category;
      RecyclerView rvSpCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSpCategory == null) {
        break missingId;
      }

      id = R.id.tv_sp_category;
      TextView tvSpCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCategory == null) {
        break missingId;
      }

      return new WidgetCourseSpCategoryBinding((ConstraintLayout) rootView, rvSpCategory,
          tvSpCategory);
    }
    // Turns the stored int ID into a readable resource name before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
