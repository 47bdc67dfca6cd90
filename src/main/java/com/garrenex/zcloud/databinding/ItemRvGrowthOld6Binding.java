/*
 * Maps one ConstraintLayout-rooted layout to seven final view fields: six ImageViews and one
 * TextView. inflate builds the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks each view up by id in declaration order, throws on the first absent one, and
 * otherwise hands all of them to the private constructor.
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

public final class ItemRvGrowthOld6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthBg6;

  @NonNull
  public final ImageView ivGrowthBottom6;

  @NonNull
  public final ImageView ivGrowthLock6;

  @NonNull
  public final ImageView ivGrowthPost6;

  @NonNull
  public final ImageView ivGrowthPostBg6;

  @NonNull
  public final ImageView ivGrowthStart6;

  @NonNull
  public final TextView tvGrowthPost6;

  /**
   * Kept private; the non-null guarantee on each field rests on bind's checks before this call.
   */
  private ItemRvGrowthOld6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrowthBg6,
      @NonNull ImageView ivGrowthBottom6, @NonNull ImageView ivGrowthLock6,
      @NonNull ImageView ivGrowthPost6, @NonNull ImageView ivGrowthPostBg6,
      @NonNull ImageView ivGrowthStart6, @NonNull TextView tvGrowthPost6) {
    this.rootView = rootView;
    this.ivGrowthBg6 = ivGrowthBg6;
    this.ivGrowthBottom6 = ivGrowthBottom6;
    this.ivGrowthLock6 = ivGrowthLock6;
    this.ivGrowthPost6 = ivGrowthPost6;
    this.ivGrowthPostBg6 = ivGrowthPostBg6;
    this.ivGrowthStart6 = ivGrowthStart6;
    this.tvGrowthPost6 = tvGrowthPost6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthOld6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthOld6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is the layout's root in
    // every case; parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.item_rv_growth_old6, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthOld6Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id failed.
    int id;
    // Each null check breaks out of this block, so later lookups are skipped once one view is
    // missing.
    missingId: {
      id = R.id.iv_growth_bg6;
      ImageView ivGrowthBg6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg6 == null) {
        break missingId;
      }

      id = R.id.iv_growth_bottom6;
      ImageView ivGrowthBottom6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBottom6 == null) {
        break missingId;
      }

      id = R.id.iv_growth_lock6;
      ImageView ivGrowthLock6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLock6 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post6;
      ImageView ivGrowthPost6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPost6 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post_bg6;
      ImageView ivGrowthPostBg6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPostBg6 == null) {
        break missingId;
      }

      id = R.id.iv_growth_start6;
      ImageView ivGrowthStart6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthStart6 == null) {
        break missingId;
      }

      id = R.id.tv_growth_post6;
      TextView tvGrowthPost6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPost6 == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemRvGrowthOld6Binding((ConstraintLayout) rootView, ivGrowthBg6, ivGrowthBottom6,
          ivGrowthLock6, ivGrowthPost6, ivGrowthPostBg6, ivGrowthStart6, tvGrowthPost6);
    }
    // Example: if every view but iv_growth_post_bg6 is present, the lookups for bg, bottom, lock
    // and post succeed, id stays at the post_bg id, and the message ends in
    // ':id/iv_growth_post_bg6'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
