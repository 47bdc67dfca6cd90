/*
 * Wraps one inflated item_rv_home_recom_free layout and exposes its four required child views as
 * typed final fields. Callers either inflate through one of the two inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by ID. It
 * either returns a populated instance or throws a NullPointerException naming the first absent
 * child.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

public final class ItemRvHomeRecomFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDiscountCover;

  @NonNull
  public final TextView tvDiscountHot;

  @NonNull
  public final RoundBgTextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTitle;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private ItemRvHomeRecomFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDiscountCover, @NonNull TextView tvDiscountHot,
      @NonNull RoundBgTextView tvDiscountPrice, @NonNull TextView tvDiscountTitle) {
    this.rootView = rootView;
    this.ivDiscountCover = ivDiscountCover;
    this.tvDiscountHot = tvDiscountHot;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeRecomFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeRecomFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Adding is then done explicitly below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_home_recom_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeRecomFreeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    // IDs are tried in a fixed order and only the first missing one is reported. For example, if
    // both tv_discount_hot and tv_discount_title are absent, the message names tv_discount_hot and
    // the title is never looked up.
    missingId: {
      id = R.id.iv_discount_cover;
      ShapeableImageView ivDiscountCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCover == null) {
        break missingId;
      }

      id = R.id.tv_discount_hot;
      TextView tvDiscountHot = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHot == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      RoundBgTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // when all four children were found.
      return new ItemRvHomeRecomFreeBinding((ConstraintLayout) rootView, ivDiscountCover,
          tvDiscountHot, tvDiscountPrice, tvDiscountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
