/*
 * Binds the widget_dynamic_type_parent layout to three DynamicTypeView fields under a
 * ConstraintLayout root. Inflation and binding share one path: the inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind resolves the three
 * children by id and fails fast if any one of them is absent.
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
import com.garrenex.zcloud.view.DynamicTypeView;

public final class WidgetDynamicTypeParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, since bind returns only after all three lookups succeed.
   */
  @NonNull
  public final DynamicTypeView tvDynamicTypeGood;

  @NonNull
  public final DynamicTypeView tvDynamicTypeHot;

  @NonNull
  public final DynamicTypeView tvDynamicTypeNew;

  private WidgetDynamicTypeParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicTypeView tvDynamicTypeGood, @NonNull DynamicTypeView tvDynamicTypeHot,
      @NonNull DynamicTypeView tvDynamicTypeNew) {
    this.rootView = rootView;
    this.tvDynamicTypeGood = tvDynamicTypeGood;
    this.tvDynamicTypeHot = tvDynamicTypeHot;
    this.tvDynamicTypeNew = tvDynamicTypeNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicTypeParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicTypeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below performs the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_dynamic_type_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicTypeParentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run good, hot, new. After a break, the id variable still holds the id of the
    // view that failed, and getResourceName turns it into the resource name used in the message.
    missingId: {
      id = R.id.tv_dynamic_type_good;
      DynamicTypeView tvDynamicTypeGood = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeGood == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type_hot;
      DynamicTypeView tvDynamicTypeHot = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeHot == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_type_new;
      DynamicTypeView tvDynamicTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTypeNew == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WidgetDynamicTypeParentBinding((ConstraintLayout) rootView, tvDynamicTypeGood,
          tvDynamicTypeHot, tvDynamicTypeNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
