/*
 * Binds the widget_dynamic_publish layout, whose root is a ConstraintLayout, to typed fields for a
 * BlurView, an ImageView and a TextView found beneath it. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks the three views in a fixed order and either
 * returns a binding holding all of them or throws, naming the first id it did not find.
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

import com.garrenex.core.widget.BlurView;
import com.garrenex.zcloud.R;

public final class WidgetDynamicPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bvPublishBg;

  @NonNull
  public final ImageView ivPublishPen;

  @NonNull
  public final TextView tvPublishTxt;

  private WidgetDynamicPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bvPublishBg, @NonNull ImageView ivPublishPen,
      @NonNull TextView tvPublishTxt) {
    this.rootView = rootView;
    this.bvPublishBg = bvPublishBg;
    this.ivPublishPen = ivPublishPen;
    this.tvPublishTxt = tvPublishTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params. The
    // explicit addView below does the attaching, which means the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicPublishBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order bg, pen, txt, and a break leaves id set to the view that
    // failed. If both iv_publish_pen and tv_publish_txt are absent, only iv_publish_pen is
    // reported.
    missingId: {
      id = R.id.bv_publish_bg;
      BlurView bvPublishBg = ViewBindings.findChildViewById(rootView, id);
      if (bvPublishBg == null) {
        break missingId;
      }

      id = R.id.iv_publish_pen;
      ImageView ivPublishPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishPen == null) {
        break missingId;
      }

      id = R.id.tv_publish_txt;
      TextView tvPublishTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException instead of the missing-view exception.
      return new WidgetDynamicPublishBinding((ConstraintLayout) rootView, bvPublishBg, ivPublishPen,
          tvPublishTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
