/*
 * Wraps one ConstraintLayout-rooted layout and exposes its six image views and one text view as
 * final fields. inflate creates the tree from the layout and delegates to bind; bind finds each
 * view by id, in the order the fields are declared, and builds the object only when all are
 * present. If any is absent it throws instead of returning a partial binding.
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

public final class ItemRvGrowthOld4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthBg4;

  @NonNull
  public final ImageView ivGrowthBottom4;

  @NonNull
  public final ImageView ivGrowthLock4;

  @NonNull
  public final ImageView ivGrowthPost4;

  @NonNull
  public final ImageView ivGrowthPostBg4;

  @NonNull
  public final ImageView ivGrowthStart4;

  @NonNull
  public final TextView tvGrowthPost4;

  /**
   * Every argument has already been checked for null by bind, the only caller.
   */
  private ItemRvGrowthOld4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrowthBg4,
      @NonNull ImageView ivGrowthBottom4, @NonNull ImageView ivGrowthLock4,
      @NonNull ImageView ivGrowthPost4, @NonNull ImageView ivGrowthPostBg4,
      @NonNull ImageView ivGrowthStart4, @NonNull TextView tvGrowthPost4) {
    this.rootView = rootView;
    this.ivGrowthBg4 = ivGrowthBg4;
    this.ivGrowthBottom4 = ivGrowthBottom4;
    this.ivGrowthLock4 = ivGrowthLock4;
    this.ivGrowthPost4 = ivGrowthPost4;
    this.ivGrowthPostBg4 = ivGrowthPostBg4;
    this.ivGrowthStart4 = ivGrowthStart4;
    this.tvGrowthPost4 = tvGrowthPost4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthOld4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthOld4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so the returned view is the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.item_rv_growth_old4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthOld4Binding bind(@NonNull View rootView) {
    // Tracks the id being searched for; the error path reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.iv_growth_bg4;
      // A null result sends control to the error path without trying the remaining ids.
      ImageView ivGrowthBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg4 == null) {
        break missingId;
      }

      id = R.id.iv_growth_bottom4;
      ImageView ivGrowthBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBottom4 == null) {
        break missingId;
      }

      id = R.id.iv_growth_lock4;
      ImageView ivGrowthLock4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLock4 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post4;
      ImageView ivGrowthPost4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPost4 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post_bg4;
      ImageView ivGrowthPostBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPostBg4 == null) {
        break missingId;
      }

      id = R.id.iv_growth_start4;
      ImageView ivGrowthStart4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthStart4 == null) {
        break missingId;
      }

      id = R.id.tv_growth_post4;
      TextView tvGrowthPost4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPost4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRvGrowthOld4Binding((ConstraintLayout) rootView, ivGrowthBg4, ivGrowthBottom4,
          ivGrowthLock4, ivGrowthPost4, ivGrowthPostBg4, ivGrowthStart4, tvGrowthPost4);
    }
    // Example: with a tree that has every view except iv_growth_start4, the first five lookups
    // succeed, id is left at the start id, and the NullPointerException message ends in
    // ':id/iv_growth_start4'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
