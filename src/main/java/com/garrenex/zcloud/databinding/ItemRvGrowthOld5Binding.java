/*
 * Connects one layout, rooted in a ConstraintLayout, to seven typed view fields. The two inflate
 * methods differ only in whether a parent is supplied and whether the root is added to it; both
 * end in bind. bind resolves the views in a fixed order and either returns a complete binding or
 * throws naming the first missing id, so no field is ever left null.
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

public final class ItemRvGrowthOld5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthBg5;

  @NonNull
  public final ImageView ivGrowthBottom5;

  @NonNull
  public final ImageView ivGrowthLock5;

  @NonNull
  public final ImageView ivGrowthPost5;

  @NonNull
  public final ImageView ivGrowthPostBg5;

  @NonNull
  public final ImageView ivGrowthStart5;

  @NonNull
  public final TextView tvGrowthPost5;

  /**
   * Reached only through bind, which guarantees all seven views exist.
   */
  private ItemRvGrowthOld5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrowthBg5,
      @NonNull ImageView ivGrowthBottom5, @NonNull ImageView ivGrowthLock5,
      @NonNull ImageView ivGrowthPost5, @NonNull ImageView ivGrowthPostBg5,
      @NonNull ImageView ivGrowthStart5, @NonNull TextView tvGrowthPost5) {
    this.rootView = rootView;
    this.ivGrowthBg5 = ivGrowthBg5;
    this.ivGrowthBottom5 = ivGrowthBottom5;
    this.ivGrowthLock5 = ivGrowthLock5;
    this.ivGrowthPost5 = ivGrowthPost5;
    this.ivGrowthPostBg5 = ivGrowthPostBg5;
    this.ivGrowthStart5 = ivGrowthStart5;
    this.tvGrowthPost5 = tvGrowthPost5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthOld5Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthOld5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is kept false so the inflater returns this layout's root; when attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rv_growth_old5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthOld5Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and lands on the throw below.
    missingId: {
      id = R.id.iv_growth_bg5;
      ImageView ivGrowthBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg5 == null) {
        break missingId;
      }

      id = R.id.iv_growth_bottom5;
      ImageView ivGrowthBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBottom5 == null) {
        break missingId;
      }

      id = R.id.iv_growth_lock5;
      ImageView ivGrowthLock5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLock5 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post5;
      ImageView ivGrowthPost5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPost5 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post_bg5;
      ImageView ivGrowthPostBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPostBg5 == null) {
        break missingId;
      }

      id = R.id.iv_growth_start5;
      ImageView ivGrowthStart5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthStart5 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the seven was missing.
      id = R.id.tv_growth_post5;
      TextView tvGrowthPost5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPost5 == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new ItemRvGrowthOld5Binding((ConstraintLayout) rootView, ivGrowthBg5, ivGrowthBottom5,
          ivGrowthLock5, ivGrowthPost5, ivGrowthPostBg5, ivGrowthStart5, tvGrowthPost5);
    }
    // Example: if iv_growth_bg5 itself is absent, the first check breaks at once, id still holds
    // the bg id, and the message ends in ':id/iv_growth_bg5'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
