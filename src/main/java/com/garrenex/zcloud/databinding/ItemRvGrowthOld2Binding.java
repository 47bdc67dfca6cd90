/*
 * Holds typed references to seven views of one ConstraintLayout-rooted layout so callers reach
 * them without repeated lookups. Both inflate methods build the tree and pass its root to bind,
 * which searches for each required view in a fixed order and throws on the first one it cannot
 * find. An instance keeps no state beyond these final references.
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

public final class ItemRvGrowthOld2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthBg2;

  @NonNull
  public final ImageView ivGrowthBottom2;

  @NonNull
  public final ImageView ivGrowthLock2;

  @NonNull
  public final ImageView ivGrowthPost2;

  @NonNull
  public final ImageView ivGrowthPostBg2;

  @NonNull
  public final ImageView ivGrowthStart2;

  @NonNull
  public final TextView tvGrowthPost2;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ItemRvGrowthOld2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrowthBg2,
      @NonNull ImageView ivGrowthBottom2, @NonNull ImageView ivGrowthLock2,
      @NonNull ImageView ivGrowthPost2, @NonNull ImageView ivGrowthPostBg2,
      @NonNull ImageView ivGrowthStart2, @NonNull TextView tvGrowthPost2) {
    this.rootView = rootView;
    this.ivGrowthBg2 = ivGrowthBg2;
    this.ivGrowthBottom2 = ivGrowthBottom2;
    this.ivGrowthLock2 = ivGrowthLock2;
    this.ivGrowthPost2 = ivGrowthPost2;
    this.ivGrowthPostBg2 = ivGrowthPostBg2;
    this.ivGrowthStart2 = ivGrowthStart2;
    this.tvGrowthPost2 = tvGrowthPost2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthOld2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthOld2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so inflate returns the inflated root rather than the parent;
    // attaching, when asked for, is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rv_growth_old2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthOld2Binding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_growth_bg2;
      // Null means no view with this id was found under rootView.
      ImageView ivGrowthBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg2 == null) {
        break missingId;
      }

      id = R.id.iv_growth_bottom2;
      ImageView ivGrowthBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_growth_lock2;
      ImageView ivGrowthLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLock2 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post2;
      ImageView ivGrowthPost2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPost2 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post_bg2;
      ImageView ivGrowthPostBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPostBg2 == null) {
        break missingId;
      }

      id = R.id.iv_growth_start2;
      ImageView ivGrowthStart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthStart2 == null) {
        break missingId;
      }

      id = R.id.tv_growth_post2;
      TextView tvGrowthPost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPost2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRvGrowthOld2Binding((ConstraintLayout) rootView, ivGrowthBg2, ivGrowthBottom2,
          ivGrowthLock2, ivGrowthPost2, ivGrowthPostBg2, ivGrowthStart2, tvGrowthPost2);
    }
    // Example: if the bg and bottom views are found but iv_growth_lock2 is not, id still holds the
    // lock id and the exception message ends in ':id/iv_growth_lock2'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
