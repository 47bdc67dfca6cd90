/*
 * Wraps the widget_dynamic_pic_multy layout: a FrameLayout root holding one DynamicImageLayout,
 * which bind finds by id and exposes as dilDyDetail. Both inflate overloads end in bind, which
 * throws if that id is absent, so a returned instance always has dilDyDetail set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.DynamicImageLayout;

public final class WidgetDynamicPicMultyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicImageLayout dilDyDetail;

  private WidgetDynamicPicMultyBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicImageLayout dilDyDetail) {
    this.rootView = rootView;
    this.dilDyDetail = dilDyDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicPicMultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicPicMultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dynamic_pic_multy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicPicMultyBinding bind(@NonNull View rootView) {
    // With only one lookup, id always holds dil_dy_detail when the block is left, so the error can
    // only name that view.
    int id;
    missingId: {
      id = R.id.dil_dy_detail;
      // A view with this id that is not a DynamicImageLayout throws ClassCastException at this
      // assignment rather than being reported as missing.
      DynamicImageLayout dilDyDetail = ViewBindings.findChildViewById(rootView, id);
      if (dilDyDetail == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a root of another type fails here.
      return new WidgetDynamicPicMultyBinding((FrameLayout) rootView, dilDyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
