/*
 * Binds the activity_policy_read layout, whose root is a FrameLayout, so getRoot() and the cast in
 * bind() both use FrameLayout. The layout holds two ImageViews, a RoundProgressView, a TextView, a
 * WaterMarkView and a WebView. inflate() builds the tree and passes its root to bind(). bind()
 * resolves the six children in field order and either returns a binding holding all of them or
 * throws with the name of the first missing id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundProgressView;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.WaterMarkView;

public final class ActivityPolicyReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPoBack;

  @NonNull
  public final ImageView ivPolicyOpen;

  @NonNull
  public final RoundProgressView rgvProgress;

  @NonNull
  public final TextView tvPolicyReadTitle;

  @NonNull
  public final WaterMarkView wmvWater;

  @NonNull
  public final WebView wvPolicyDetail;

  private ActivityPolicyReadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPoBack,
      @NonNull ImageView ivPolicyOpen, @NonNull RoundProgressView rgvProgress,
      @NonNull TextView tvPolicyReadTitle, @NonNull WaterMarkView wmvWater,
      @NonNull WebView wvPolicyDetail) {
    this.rootView = rootView;
    this.ivPoBack = ivPoBack;
    this.ivPolicyOpen = ivPolicyOpen;
    this.rgvProgress = rgvProgress;
    this.tvPolicyReadTitle = tvPolicyReadTitle;
    this.wmvWater = wmvWater;
    this.wvPolicyDetail = wvPolicyDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, and the caller
    // attaches getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; parent gains the view only
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_policy_read, parent, false);
    if (attachToParent) {
      // Adding happens before bind(), so if a required id is missing, the view is already in
      // parent when bind() throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyReadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_po_back;
      ImageView ivPoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPoBack == null) {
        break missingId;
      }

      id = R.id.iv_policy_open;
      ImageView ivPolicyOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyOpen == null) {
        break missingId;
      }

      id = R.id.rgv_progress;
      RoundProgressView rgvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rgvProgress == null) {
        break missingId;
      }

      id = R.id.tv_policy_read_title;
      TextView tvPolicyReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyReadTitle == null) {
        break missingId;
      }

      // If wmv_water is the only missing id, the first four lookups succeed, id ends as
      // R.id.wmv_water, and the views already found are discarded with the exception.
      id = R.id.wmv_water;
      WaterMarkView wmvWater = ViewBindings.findChildViewById(rootView, id);
      if (wmvWater == null) {
        break missingId;
      }

      id = R.id.wv_policy_detail;
      WebView wvPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicyDetail == null) {
        break missingId;
      }

      // Every argument passed here was checked for null above, which is what lets the fields carry
      // @NonNull.
      return new ActivityPolicyReadBinding((FrameLayout) rootView, ivPoBack, ivPolicyOpen,
          rgvProgress, tvPolicyReadTitle, wmvWater, wvPolicyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
