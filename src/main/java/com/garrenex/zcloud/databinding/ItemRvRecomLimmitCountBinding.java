/*
 * Binds layout item_rv_recom_limmit_count: two ImageViews and five TextViews below a
 * ConstraintLayout root, exposed as final fields. Either inflate overload leads to bind, which
 * looks up the seven ids in a fixed order and calls the private constructor only when every lookup
 * succeeds. A missing id ends the lookups at once and is reported by name in a
 * NullPointerException.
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

public final class ItemRvRecomLimmitCountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the view it receives to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLimmitCover;

  @NonNull
  public final ImageView ivLimmitTag;

  @NonNull
  public final TextView tvLimmitHot;

  @NonNull
  public final TextView tvLimmitOrigin;

  @NonNull
  public final TextView tvLimmitPrice;

  @NonNull
  public final TextView tvLimmitTime;

  @NonNull
  public final TextView tvLimmitTitle;

  private ItemRvRecomLimmitCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLimmitCover, @NonNull ImageView ivLimmitTag,
      @NonNull TextView tvLimmitHot, @NonNull TextView tvLimmitOrigin,
      @NonNull TextView tvLimmitPrice, @NonNull TextView tvLimmitTime,
      @NonNull TextView tvLimmitTitle) {
    this.rootView = rootView;
    this.ivLimmitCover = ivLimmitCover;
    this.ivLimmitTag = ivLimmitTag;
    this.tvLimmitHot = tvLimmitHot;
    this.tvLimmitOrigin = tvLimmitOrigin;
    this.tvLimmitPrice = tvLimmitPrice;
    this.tvLimmitTime = tvLimmitTime;
    this.tvLimmitTitle = tvLimmitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRecomLimmitCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the result has no parent-specific layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRecomLimmitCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, when given, supplies layout parameters only, and
    // attaching happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_recom_limmit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRecomLimmitCountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.iv_limmit_cover;
      // The generic lookup is cast to ImageView at this assignment, so a different widget class
      // under iv_limmit_cover throws ClassCastException instead of breaking out.
      ImageView ivLimmitCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLimmitCover == null) {
        break missingId;
      }

      id = R.id.iv_limmit_tag;
      ImageView ivLimmitTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLimmitTag == null) {
        break missingId;
      }

      id = R.id.tv_limmit_hot;
      TextView tvLimmitHot = ViewBindings.findChildViewById(rootView, id);
      if (tvLimmitHot == null) {
        break missingId;
      }

      id = R.id.tv_limmit_origin;
      TextView tvLimmitOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvLimmitOrigin == null) {
        break missingId;
      }

      id = R.id.tv_limmit_price;
      TextView tvLimmitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimmitPrice == null) {
        break missingId;
      }

      id = R.id.tv_limmit_time;
      TextView tvLimmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimmitTime == null) {
        break missingId;
      }

      id = R.id.tv_limmit_title;
      TextView tvLimmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimmitTitle == null) {
        break missingId;
      }

      return new ItemRvRecomLimmitCountBinding((ConstraintLayout) rootView, ivLimmitCover,
          ivLimmitTag, tvLimmitHot, tvLimmitOrigin, tvLimmitPrice, tvLimmitTime, tvLimmitTitle);
    }
    // Example: with iv_limmit_cover present and iv_limmit_tag absent, id is R.id.iv_limmit_tag and
    // the message ends with its package:id/iv_limmit_tag name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
