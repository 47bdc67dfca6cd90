/*
 * Binds the common_item_rv_state_holder layout, whose root is itself a ProgressLayout. bind does
 * no child lookup, so plCommonState and getRoot() refer to the same view object.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nguyenhoanglam.progresslayout.ProgressLayout;
import com.garrenex.core.R;

public final class CommonItemRvStateHolderBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final ProgressLayout plCommonState;

  private CommonItemRvStateHolderBinding(@NonNull ProgressLayout rootView,
      @NonNull ProgressLayout plCommonState) {
    this.rootView = rootView;
    this.plCommonState = plCommonState;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemRvStateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemRvStateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when asked, so the returned
    // root is always the layout root.
    View root = inflater.inflate(R.layout.common_item_rv_state_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemRvStateHolderBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed and produce a binding with null fields, so
    // this check fails fast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as plCommonState; a root that is not a ProgressLayout throws
    // ClassCastException here.
    ProgressLayout plCommonState = (ProgressLayout) rootView;

    return new CommonItemRvStateHolderBinding((ProgressLayout) rootView, plCommonState);
  }
}
