/*
 * Gives typed access to seven views of one layout whose root is a ConstraintLayout. Callers either
 * inflate the layout, which creates the tree and then binds it, or call bind directly on a tree
 * they already have. bind checks the views one at a time in a fixed order and stops at the first
 * absent one, so a returned binding holds only non-null views, and getRoot returns the same root
 * bind was given.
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

public final class ItemRvGrowthOld3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrowthBg3;

  @NonNull
  public final ImageView ivGrowthBottom3;

  @NonNull
  public final ImageView ivGrowthLock3;

  @NonNull
  public final ImageView ivGrowthPost3;

  @NonNull
  public final ImageView ivGrowthPostBg3;

  @NonNull
  public final ImageView ivGrowthStart3;

  @NonNull
  public final TextView tvGrowthPost3;

  /**
   * Only bind calls this, after checking every view, which is why each field can be marked
   * non-null.
   */
  private ItemRvGrowthOld3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGrowthBg3,
      @NonNull ImageView ivGrowthBottom3, @NonNull ImageView ivGrowthLock3,
      @NonNull ImageView ivGrowthPost3, @NonNull ImageView ivGrowthPostBg3,
      @NonNull ImageView ivGrowthStart3, @NonNull TextView tvGrowthPost3) {
    this.rootView = rootView;
    this.ivGrowthBg3 = ivGrowthBg3;
    this.ivGrowthBottom3 = ivGrowthBottom3;
    this.ivGrowthLock3 = ivGrowthLock3;
    this.ivGrowthPost3 = ivGrowthPost3;
    this.ivGrowthPostBg3 = ivGrowthPostBg3;
    this.ivGrowthStart3 = ivGrowthStart3;
    this.tvGrowthPost3 = tvGrowthPost3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthOld3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthOld3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot true would make the call return parent, so the root is added by
    // hand instead; passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_rv_growth_old3, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthOld3Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the last id tried, which is the first one
    // missing.
    missingId: {
      id = R.id.iv_growth_bg3;
      ImageView ivGrowthBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBg3 == null) {
        break missingId;
      }

      id = R.id.iv_growth_bottom3;
      ImageView ivGrowthBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthBottom3 == null) {
        break missingId;
      }

      id = R.id.iv_growth_lock3;
      ImageView ivGrowthLock3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLock3 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post3;
      ImageView ivGrowthPost3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPost3 == null) {
        break missingId;
      }

      id = R.id.iv_growth_post_bg3;
      ImageView ivGrowthPostBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthPostBg3 == null) {
        break missingId;
      }

      id = R.id.iv_growth_start3;
      ImageView ivGrowthStart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthStart3 == null) {
        break missingId;
      }

      id = R.id.tv_growth_post3;
      TextView tvGrowthPost3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthPost3 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRvGrowthOld3Binding((ConstraintLayout) rootView, ivGrowthBg3, ivGrowthBottom3,
          ivGrowthLock3, ivGrowthPost3, ivGrowthPostBg3, ivGrowthStart3, tvGrowthPost3);
    }
    // getResourceName turns the int id into a readable 'package:type/entry' name, so when only the
    // text view is absent the message ends in ':id/tv_growth_post3'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
