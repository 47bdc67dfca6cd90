/*
 * Binds the widget_status_empty_binder layout, a ConstraintLayout root with one ImageView and one
 * TextView, to typed fields. inflate passes the inflated root to bind. bind requires both children
 * by ID, checking iv_status_empty before tv_status_empty, and throws a NullPointerException naming
 * the first one absent.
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

public final class WidgetStatusEmptyBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusEmpty;

  @NonNull
  public final TextView tvStatusEmpty;

  private WidgetStatusEmptyBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusEmpty, @NonNull TextView tvStatusEmpty) {
    this.rootView = rootView;
    this.ivStatusEmpty = ivStatusEmpty;
    this.tvStatusEmpty = tvStatusEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusEmptyBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusEmptyBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; if attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_status_empty_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusEmptyBinderBinding bind(@NonNull View rootView) {
    // On a missing child view, id keeps its ID for the error message.
    int id;
    // A null lookup jumps past the return to the throw; reaching the return means both views were
    // found.
    missingId: {
      id = R.id.iv_status_empty;
      ImageView ivStatusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEmpty == null) {
        break missingId;
      }

      id = R.id.tv_status_empty;
      TextView tvStatusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEmpty == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new WidgetStatusEmptyBinderBinding((ConstraintLayout) rootView, ivStatusEmpty,
          tvStatusEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
