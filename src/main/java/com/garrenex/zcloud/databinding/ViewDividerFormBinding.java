/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes only that root; both inflate
 * overloads build the view tree and hand it to bind, which checks and casts it.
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

public final class ViewDividerFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDividerFormBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so the view is added
    // to the parent just once, by addView.
    View root = inflater.inflate(R.layout.view_divider_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerFormBinding bind(@NonNull View rootView) {
    // A null root would pass the cast and be stored, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewDividerFormBinding((FrameLayout) rootView);
  }
}
