/*
 * Binds the views of the activity_platform_select layout to typed final fields through the same
 * flow as the other bindings. inflate inflates without attaching and optionally adds the root to
 * the parent. bind then looks up each required child by id, throws on the first one missing, and
 * only then builds the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.StatusBar;
import com.garrenex.zcloud.R;

public final class ActivityPlatformSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgTip;

  @NonNull
  public final ImageView ivNgrowthBack;

  @NonNull
  public final RecyclerView rvPlatform;

  /**
   * Must be the core widget StatusBar class or a subclass; a view of another class under this id
   * throws ClassCastException during bind rather than the missing-view error.
   */
  @NonNull
  public final StatusBar sbNgStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleTip;

  private ActivityPlatformSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImgTip, @NonNull ImageView ivNgrowthBack,
      @NonNull RecyclerView rvPlatform, @NonNull StatusBar sbNgStatus, @NonNull TextView tvTip,
      @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.ivImgTip = ivImgTip;
    this.ivNgrowthBack = ivNgrowthBack;
    this.rvPlatform = rvPlatform;
    this.sbNgStatus = sbNgStatus;
    this.tvTip = tvTip;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, which bind
    // casts to ConstraintLayout; when attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_platform_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in the order listed, so when both iv_img_tip and tv_tip are missing, the error
    // names iv_img_tip.
    missingId: {
      id = R.id.iv_img_tip;
      ImageView ivImgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTip == null) {
        break missingId;
      }

      id = R.id.iv_ngrowth_back;
      ImageView ivNgrowthBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNgrowthBack == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.sb_ng_status;
      StatusBar sbNgStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbNgStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root cast throws ClassCastException if the
      // layout's outermost view is not a ConstraintLayout.
      return new ActivityPlatformSelectBinding((ConstraintLayout) rootView, ivImgTip,
          ivNgrowthBack, rvPlatform, sbNgStatus, tvTip, tvTitleTip);
    }
    // Runs only after a break; id still holds the last id tried, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
