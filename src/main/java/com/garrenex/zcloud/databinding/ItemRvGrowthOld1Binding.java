/*
 * Gives typed, non-null references to the seven child views of the item_rv_growth_old1 layout.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order, then either constructs the binding or throws an exception naming the first id it could
 * not find.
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

/**
 * Every view field ends in 1, matching ids such as iv_growth_bg1 and tv_growth_post1 that bind
 * looks up.
 */
public final class ItemRvGrowthOld1Binding implements ViewBinding {
  /**
   * Root view, available through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthBg1;

  @NonNull
  public final ImageView ivGrowthBottom1;

  @NonNull
  public final ImageView ivGrowthLock1;

  @NonNull
  public final ImageView ivGrowthPost1;

  @NonNull
  public final ImageView ivGrowthPostBg1;

  @NonNull
  public final ImageView ivGrowthStart1;

  @NonNull
  public final TextView tvGrowthPost1;

  /**
   * Private, so an instance only comes from bind, after every one of the seven lookups has
   * succeeded.
   */
  private ItemRvGrowthOld1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrowthBg1, @NonNull ImageView ivGrowthBottom1,
      @NonNull ImageView ivGrowthLock1, @NonNull ImageView ivGrowthPost1,
      @NonNull ImageView ivGrowthPostBg1, @NonNull ImageView ivGrowthStart1,
      @NonNull TextView tvGrowthPost1) {
    this.rootView = rootView;
    this.ivGrowthBg1 = ivGrowthBg1;
    this.ivGrowthBottom1 = ivGrowthBottom1;
    this.ivGrowthLock1 = ivGrowthLock1;
    this.ivGrowthPost1 = ivGrowthPost1;
    this.ivGrowthPostBg1 = ivGrowthPostBg1;
    this.ivGrowthStart1 = ivGrowthStart1;
    this.tvGrowthPost1 = tvGrowthPost1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthOld1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthOld1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the layout root, not parent, is returned for bind; parent, if any,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_rv_growth_old1, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthOld1Binding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out here. id keeps that view's id, and the views
    // after it are never searched.
    missingId: {
      id = R.id.iv_growth_bg1;
      ImageView ivGrowthBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg1 == null) {
        break missingId;
      }

      id = R.id.iv_growth_bottom1;
      ImageView ivGrowthBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBottom1 == null) {
        break missingId;
      }

      id = R.id.iv_growth_lock1;
      ImageView ivGrowthLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLock1 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post1;
      ImageView ivGrowthPost1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPost1 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post_bg1;
      ImageView ivGrowthPostBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPostBg1 == null) {
        break missingId;
      }

      id = R.id.iv_growth_start1;
      ImageView ivGrowthStart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthStart1 == null) {
        break missingId;
      }

      id = R.id.tv_growth_post1;
      TextView tvGrowthPost1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPost1 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemRvGrowthOld1Binding((ConstraintLayout) rootView, ivGrowthBg1, ivGrowthBottom1,
          ivGrowthLock1, ivGrowthPost1, ivGrowthPostBg1, ivGrowthStart1, tvGrowthPost1);
    }
    // Example: if iv_growth_lock1 is absent, id still holds R.id.iv_growth_lock1, and the message
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
