/*
 * Binds the activity_device_info_current layout the same way as the device-info binding, but with
 * five text views: there are no change or note fields. inflate builds the tree and passes it to
 * bind. bind looks up each required child id in a fixed order and raises on the first one it
 * cannot find. A returned binding therefore always has every field non-null.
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

public final class ActivityDeviceInfoCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceBindTime;

  @NonNull
  public final TextView tvDeviceChangeSum;

  @NonNull
  public final TextView tvDeviceMacAddr;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceTitle;

  private ActivityDeviceInfoCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceBindTime, @NonNull TextView tvDeviceChangeSum,
      @NonNull TextView tvDeviceMacAddr, @NonNull TextView tvDeviceModel,
      @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.tvDeviceBindTime = tvDeviceBindTime;
    this.tvDeviceChangeSum = tvDeviceChangeSum;
    this.tvDeviceMacAddr = tvDeviceMacAddr;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the tree is left detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, while a non-null parent still
    // shapes the layout params. The addView below does the attaching, and it fails with a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_device_info_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoCurrentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block id still holds the
    // id that failed. For example, a missing tv_device_model means the first three lookups pass,
    // id equals R.id.tv_device_model, and tv_device_title is never searched.
    missingId: {
      id = R.id.tv_device_bind_time;
      TextView tvDeviceBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBindTime == null) {
        break missingId;
      }

      id = R.id.tv_device_change_sum;
      TextView tvDeviceChangeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChangeSum == null) {
        break missingId;
      }

      id = R.id.tv_device_mac_addr;
      TextView tvDeviceMacAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMacAddr == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      // Only reached once all five views are found; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead.
      return new ActivityDeviceInfoCurrentBinding((ConstraintLayout) rootView, tvDeviceBindTime,
          tvDeviceChangeSum, tvDeviceMacAddr, tvDeviceModel, tvDeviceTitle);
    }
    // Converts the failing id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
