/*
 * Binds the single-choice picker dialog layout: a FrameLayout root with two TextViews and a
 * WheelView from the contrarywind picker library, each held in a final field. bind checks the
 * three ids in order (queding, title_tv, wheel_view) and builds the binding only when all of them
 * resolve.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.garrenex.zcloud.R;

public final class LayoutSinglePickerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WheelView wheelView;

  private LayoutSinglePickerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView queding, @NonNull TextView titleTv, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.queding = queding;
    this.titleTv = titleTv;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinglePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinglePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. Whether it is placed there is left to attachToParent.
    View root = inflater.inflate(R.layout.layout_single_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinglePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. For example,
    // if wheel_view is absent the message names wheel_view even though both TextViews resolved.
    missingId: {
      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The children are passed in constructor parameter order. queding and titleTv share a type,
      // so swapping those two arguments would still compile but bind each field to the other view.
      return new LayoutSinglePickerDialogBinding((FrameLayout) rootView, queding, titleTv,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
