/*
 * Binds the common_widget_toast layout, whose root is itself a TextView. bind does no child
 * lookup, so tvToast and getRoot() are the same view.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrenex.core.R;

public final class CommonWidgetToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToast;

  private CommonWidgetToastBinding(@NonNull TextView rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWidgetToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWidgetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView root; it is added to the parent
    // only on request.
    View root = inflater.inflate(R.layout.common_widget_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWidgetToastBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so a null root is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvToast; a non-TextView root throws ClassCastException.
    TextView tvToast = (TextView) rootView;

    return new CommonWidgetToastBinding((TextView) rootView, tvToast);
  }
}
