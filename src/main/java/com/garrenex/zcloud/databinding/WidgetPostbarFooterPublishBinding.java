/*
 * Binds the widget_postbar_footer_publish layout: inflate builds the view tree from that layout,
 * and bind looks up eleven child views by id and keeps them in public final fields, with the
 * ConstraintLayout root behind getRoot. Both inflate overloads end in bind, so one check path
 * covers every instance. If any of the eleven ids is absent, bind throws instead of returning, so
 * a caller holding a binding can use each field without a null check.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SwitchView;

public final class WidgetPostbarFooterPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so one call shows or hides several views together.
   */
  @NonNull
  public final Group gpPbSync;

  @NonNull
  public final Group gpPbType;

  /**
   * Typed as a plain View, so only View methods are available here without a cast; tvPbType and
   * vDySync are held the same way.
   */
  @NonNull
  public final View llType;

  @NonNull
  public final SwitchView svDySync;

  @NonNull
  public final SwitchView svPbNon;

  @NonNull
  public final TextView tvDySync;

  @NonNull
  public final TextView tvPbName;

  @NonNull
  public final TextView tvPbNonTitle;

  @NonNull
  public final View tvPbType;

  @NonNull
  public final TextView tvPbTypeName;

  @NonNull
  public final View vDySync;

  /**
   * Private, so bind is the only way an instance is made, and bind passes only views it has
   * checked are non-null.
   */
  private WidgetPostbarFooterPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpPbSync, @NonNull Group gpPbType, @NonNull View llType,
      @NonNull SwitchView svDySync, @NonNull SwitchView svPbNon, @NonNull TextView tvDySync,
      @NonNull TextView tvPbName, @NonNull TextView tvPbNonTitle, @NonNull View tvPbType,
      @NonNull TextView tvPbTypeName, @NonNull View vDySync) {
    this.rootView = rootView;
    this.gpPbSync = gpPbSync;
    this.gpPbType = gpPbType;
    this.llType = llType;
    this.svDySync = svDySync;
    this.svPbNon = svPbNon;
    this.tvDySync = tvDySync;
    this.tvPbName = tvPbName;
    this.tvPbNonTitle = tvPbNonTitle;
    this.tvPbType = tvPbType;
    this.tvPbTypeName = tvPbTypeName;
    this.vDySync = vDySync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostbarFooterPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostbarFooterPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root
    // from it, while the attach itself, if wanted, is done next by addView.
    View root = inflater.inflate(R.layout.widget_postbar_footer_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPostbarFooterPublishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first lookup that returns null; falling out of it
    // reaches the throw below, while the success path returns from inside.
    missingId: {
      id = R.id.gp_pb_sync;
      // The generic result of findChildViewById is cast to Group at this assignment, so a view of
      // another type under this id throws ClassCastException rather than counting as missing.
      Group gpPbSync = ViewBindings.findChildViewById(rootView, id);
      if (gpPbSync == null) {
        break missingId;
      }

      id = R.id.gp_pb_type;
      Group gpPbType = ViewBindings.findChildViewById(rootView, id);
      if (gpPbType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      View llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.sv_dy_sync;
      SwitchView svDySync = ViewBindings.findChildViewById(rootView, id);
      if (svDySync == null) {
        break missingId;
      }

      id = R.id.sv_pb_non;
      SwitchView svPbNon = ViewBindings.findChildViewById(rootView, id);
      if (svPbNon == null) {
        break missingId;
      }

      id = R.id.tv_dy_sync;
      TextView tvDySync = ViewBindings.findChildViewById(rootView, id);
      if (tvDySync == null) {
        break missingId;
      }

      id = R.id.tv_pb_name;
      TextView tvPbName = ViewBindings.findChildViewById(rootView, id);
      if (tvPbName == null) {
        break missingId;
      }

      id = R.id.tv_pb_non_title;
      TextView tvPbNonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPbNonTitle == null) {
        break missingId;
      }

      id = R.id.tv_pb_type;
      View tvPbType = ViewBindings.findChildViewById(rootView, id);
      if (tvPbType == null) {
        break missingId;
      }

      id = R.id.tv_pb_type_name;
      TextView tvPbTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPbTypeName == null) {
        break missingId;
      }

      id = R.id.v_dy_sync;
      View vDySync = ViewBindings.findChildViewById(rootView, id);
      if (vDySync == null) {
        break missingId;
      }

      return new WidgetPostbarFooterPublishBinding((ConstraintLayout) rootView, gpPbSync, gpPbType,
          llType, svDySync, svPbNon, tvDySync, tvPbName, tvPbNonTitle, tvPbType, tvPbTypeName,
          vDySync);
    }
    // getResourceName turns the int id into its package:type/entry name; if both groups are found
    // but ll_type is not, id still holds R.id.ll_type and the message ends with :id/ll_type after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
