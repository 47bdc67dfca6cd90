/*
 * Binds the widget_dynamic_pic_single layout, rooted at a FrameLayout, to typed fields for an
 * ImageView and a TextView found beneath the root. Both inflate overloads inflate the layout and
 * delegate to bind, which also accepts a root inflated elsewhere. bind returns a binding only when
 * both views are found, so neither public field is ever null.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetDynamicPicSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDyDetaileSingle;

  @NonNull
  public final TextView tvDyDetailSigle;

  private WidgetDynamicPicSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDyDetaileSingle, @NonNull TextView tvDyDetailSigle) {
    this.rootView = rootView;
    this.ivDyDetaileSingle = ivDyDetaileSingle;
    this.tvDyDetailSigle = tvDyDetailSigle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicPicSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicPicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching. A
    // true attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_dynamic_pic_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicPicSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the first
    // missing view, which the exception message then names.
    missingId: {
      id = R.id.iv_dy_detaile_single;
      ImageView ivDyDetaileSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivDyDetaileSingle == null) {
        break missingId;
      }

      id = R.id.tv_dy_detail_sigle;
      TextView tvDyDetailSigle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyDetailSigle == null) {
        break missingId;
      }

      return new WidgetDynamicPicSingleBinding((FrameLayout) rootView, ivDyDetaileSingle,
          tvDyDetailSigle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
