/*
 * Binds the activity_scan_author layout to an object whose ten public final fields hold its
 * frames, image, title bar and text views. Callers either inflate a fresh layout or bind an
 * existing view, and inflate always ends in bind. bind checks the required IDs in a fixed order
 * and creates the binding only when all are present. Since the constructor is private, bind is the
 * sole way to get an instance, and every field it sets is non-null. A missing ID stops the whole
 * bind with an exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.TitleBarView;
import com.garrenex.zcloud.R;

public final class ActivityScanAuthorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to it, so a layout whose top
   * element is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flScanLocation;

  @NonNull
  public final FrameLayout flScanMac;

  @NonNull
  public final FrameLayout flScanWeb;

  @NonNull
  public final ImageView ivScanCapBig;

  @NonNull
  public final TitleBarView tbvScanAuthor;

  @NonNull
  public final TextView tvScanCancel;

  @NonNull
  public final TextView tvScanConfirm;

  @NonNull
  public final TextView tvScanLocation;

  @NonNull
  public final TextView tvScanMac;

  @NonNull
  public final TextView tvScanWeb;

  private ActivityScanAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flScanLocation, @NonNull FrameLayout flScanMac,
      @NonNull FrameLayout flScanWeb, @NonNull ImageView ivScanCapBig,
      @NonNull TitleBarView tbvScanAuthor, @NonNull TextView tvScanCancel,
      @NonNull TextView tvScanConfirm, @NonNull TextView tvScanLocation,
      @NonNull TextView tvScanMac, @NonNull TextView tvScanWeb) {
    this.rootView = rootView;
    this.flScanLocation = flScanLocation;
    this.flScanMac = flScanMac;
    this.flScanWeb = flScanWeb;
    this.ivScanCapBig = ivScanCapBig;
    this.tbvScanAuthor = tbvScanAuthor;
    this.tvScanCancel = tvScanCancel;
    this.tvScanConfirm = tvScanConfirm;
    this.tvScanLocation = tvScanLocation;
    this.tvScanMac = tvScanMac;
    this.tvScanWeb = tvScanWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and applied with addView afterwards, so the
    // return value is the root either way. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scan_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAuthorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id still set to
    // the ID just tried.
    missingId: {
      id = R.id.fl_scan_location;
      FrameLayout flScanLocation = ViewBindings.findChildViewById(rootView, id);
      if (flScanLocation == null) {
        break missingId;
      }

      id = R.id.fl_scan_mac;
      FrameLayout flScanMac = ViewBindings.findChildViewById(rootView, id);
      if (flScanMac == null) {
        break missingId;
      }

      id = R.id.fl_scan_web;
      FrameLayout flScanWeb = ViewBindings.findChildViewById(rootView, id);
      if (flScanWeb == null) {
        break missingId;
      }

      id = R.id.iv_scan_cap_big;
      ImageView ivScanCapBig = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCapBig == null) {
        break missingId;
      }

      id = R.id.tbv_scan_author;
      // The lookup result is assigned to TitleBarView, so a view of another class under this ID
      // throws ClassCastException here instead of reaching the null check.
      TitleBarView tbvScanAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tbvScanAuthor == null) {
        break missingId;
      }

      id = R.id.tv_scan_cancel;
      TextView tvScanCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCancel == null) {
        break missingId;
      }

      id = R.id.tv_scan_confirm;
      TextView tvScanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvScanConfirm == null) {
        break missingId;
      }

      id = R.id.tv_scan_location;
      TextView tvScanLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLocation == null) {
        break missingId;
      }

      id = R.id.tv_scan_mac;
      TextView tvScanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvScanMac == null) {
        break missingId;
      }

      id = R.id.tv_scan_web;
      TextView tvScanWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvScanWeb == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new ActivityScanAuthorBinding((ConstraintLayout) rootView, flScanLocation, flScanMac,
          flScanWeb, ivScanCapBig, tbvScanAuthor, tvScanCancel, tvScanConfirm, tvScanLocation,
          tvScanMac, tvScanWeb);
    }
    // Example: if fl_scan_location and fl_scan_mac are found but fl_scan_web is not, id equals
    // R.id.fl_scan_web and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
