/*
 * Maps the widget_dynamic_list_header layout onto a ConstraintLayout root, one ImageView and three
 * TextViews. Callers get an instance from inflate, which builds the tree and calls bind, or from
 * bind on a view they already inflated. Either way bind insists that all four ids exist and throws
 * otherwise, so every field of a returned instance refers to a real view.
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

public final class WidgetDynamicListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDyHeader;

  @NonNull
  public final TextView tvDyCirCount;

  @NonNull
  public final TextView tvDyCirDesc;

  @NonNull
  public final TextView tvDyCirName;

  /**
   * Reached only through bind, so the arguments are already resolved views and are stored as
   * given.
   */
  private WidgetDynamicListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDyHeader, @NonNull TextView tvDyCirCount, @NonNull TextView tvDyCirDesc,
      @NonNull TextView tvDyCirName) {
    this.rootView = rootView;
    this.ivDyHeader = ivDyHeader;
    this.tvDyCirCount = tvDyCirCount;
    this.tvDyCirDesc = tvDyCirDesc;
    this.tvDyCirName = tvDyCirName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. Passing parent only gives the root suitable LayoutParams,
    // and the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.widget_dynamic_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attaching, so the same lookups apply whether or not a parent
    // was given.
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order. For example, with tv_dy_cir_count and tv_dy_cir_name
      // both absent, only tv_dy_cir_count is reported.
      id = R.id.iv_dy_header;
      ImageView ivDyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDyHeader == null) {
        break missingId;
      }

      id = R.id.tv_dy_cir_count;
      TextView tvDyCirCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDyCirCount == null) {
        break missingId;
      }

      id = R.id.tv_dy_cir_desc;
      TextView tvDyCirDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDyCirDesc == null) {
        break missingId;
      }

      id = R.id.tv_dy_cir_name;
      TextView tvDyCirName = ViewBindings.findChildViewById(rootView, id);
      if (tvDyCirName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout comes after the four lookups, so a wrong root type fails here
      // with ClassCastException.
      return new WidgetDynamicListHeaderBinding((ConstraintLayout) rootView, ivDyHeader, tvDyCirCount,
          tvDyCirDesc, tvDyCirName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
