/*
 * Binds the widget_dynamic_circle_header layout, whose root must be a ConstraintLayout, to one
 * ImageView and three TextViews exposed as final fields. inflate builds the tree and passes it to
 * bind. bind checks the four ids in field order and throws at the first one that is missing, so a
 * returned instance always has every field set.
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

public final class WidgetDynamicCircleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircleHomeHeader;

  @NonNull
  public final TextView tvCircleCount;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  /**
   * Only bind calls this, after all four views were found, so the constructor just copies
   * references.
   */
  private WidgetDynamicCircleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircleHomeHeader, @NonNull TextView tvCircleCount,
      @NonNull TextView tvCircleDesc, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.ivCircleHomeHeader = ivCircleHomeHeader;
    this.tvCircleCount = tvCircleCount;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicCircleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's LayoutParams. Attaching waits for the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dynamic_circle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicCircleHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both iv_circle_home_header and tv_circle_name reports
      // iv_circle_home_header.
      id = R.id.iv_circle_home_header;
      ImageView ivCircleHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleHomeHeader == null) {
        break missingId;
      }

      id = R.id.tv_circle_count;
      TextView tvCircleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleCount == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc;
      TextView tvCircleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new WidgetDynamicCircleHeaderBinding((ConstraintLayout) rootView, ivCircleHomeHeader,
          tvCircleCount, tvCircleDesc, tvCircleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
