/*
 * Wraps the widget_layout_work_bottom_empty layout, whose FrameLayout root is its only bound view.
 * inflate creates the layout and passes the root to bind, which only null-checks and casts it.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrenex.zcloud.R;

public final class WidgetLayoutWorkBottomEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetLayoutWorkBottomEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutWorkBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutWorkBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that the layout's own root is returned; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_layout_work_bottom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutWorkBottomEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null root that is not a
    // FrameLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLayoutWorkBottomEmptyBinding((FrameLayout) rootView);
  }
}
