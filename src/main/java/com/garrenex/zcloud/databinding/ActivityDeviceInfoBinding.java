/*
 * Wraps the view tree built from the activity_device_info layout and holds its seven text views as
 * final fields, so callers read them without repeated lookups. Callers either pass a
 * LayoutInflater to inflate, which builds the tree and hands it to bind, or pass an already built
 * root straight to bind. bind resolves each child id in a fixed order and throws on the first one
 * absent. A returned binding therefore has every field set, and its references never change
 * afterwards.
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

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeviceBindTime;

  @NonNull
  public final TextView tvDeviceChange;

  @NonNull
  public final TextView tvDeviceChangeSum;

  @NonNull
  public final TextView tvDeviceMacAddr;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceNote;

  @NonNull
  public final TextView tvDeviceTitle;

  private ActivityDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeviceBindTime, @NonNull TextView tvDeviceChange,
      @NonNull TextView tvDeviceChangeSum, @NonNull TextView tvDeviceMacAddr,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceNote,
      @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.tvDeviceBindTime = tvDeviceBindTime;
    this.tvDeviceChange = tvDeviceChange;
    this.tvDeviceChangeSum = tvDeviceChangeSum;
    this.tvDeviceMacAddr = tvDeviceMacAddr;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceNote = tvDeviceNote;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the tree gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so a non-null parent only supplies layout params. Attaching
    // is done by addView below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was absent. Lookups stop at the first miss. For example, if tv_device_change is absent, the
    // bind-time check passes, id becomes R.id.tv_device_change, and the later ids are never
    // checked.
    missingId: {
      id = R.id.tv_device_bind_time;
      TextView tvDeviceBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBindTime == null) {
        break missingId;
      }

      id = R.id.tv_device_change;
      TextView tvDeviceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChange == null) {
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

      id = R.id.tv_device_note;
      TextView tvDeviceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNote == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDeviceInfoBinding((ConstraintLayout) rootView, tvDeviceBindTime,
          tvDeviceChange, tvDeviceChangeSum, tvDeviceMacAddr, tvDeviceModel, tvDeviceNote,
          tvDeviceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
