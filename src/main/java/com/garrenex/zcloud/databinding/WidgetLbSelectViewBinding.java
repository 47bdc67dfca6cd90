/*
 * Binds widget_lb_select_view, a ConstraintLayout root with four TextViews. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks the four children up in order and
 * builds the instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class WidgetLbSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvContentUpdate;

  @NonNull
  public final TextView tvGoLearn;

  @NonNull
  public final TextView tvWeek;

  private WidgetLbSelectViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddr,
      @NonNull TextView tvContentUpdate, @NonNull TextView tvGoLearn, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvAddr = tvAddr;
    this.tvContentUpdate = tvContentUpdate;
    this.tvGoLearn = tvGoLearn;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLbSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLbSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned instead of parent; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.widget_lb_select_view, parent, false);
    // addView is called on parent unchecked, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLbSelectViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id tracks the lookup in progress; breaking out leaves it at the failing ID.
    missingId: {
      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_content_update;
      TextView tvContentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUpdate == null) {
        break missingId;
      }

      id = R.id.tv_go_learn;
      TextView tvGoLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLearn == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after the four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new WidgetLbSelectViewBinding((ConstraintLayout) rootView, tvAddr, tvContentUpdate,
          tvGoLearn, tvWeek);
    }
    // For example, with tv_go_learn absent, tv_addr and tv_content_update are found, id stays at
    // R.id.tv_go_learn, tv_week is never checked, and the message names tv_go_learn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
