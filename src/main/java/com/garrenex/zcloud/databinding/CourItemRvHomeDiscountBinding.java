/*
 * Wraps the view tree of the cour_item_rv_home_discount layout in an object holding its
 * ConstraintLayout root, a cover ImageView and four TextViews as final fields. The inflate
 * overloads create the tree and pass its root to bind. bind finds the five children by id in a set
 * order and constructs the binding only when all are present; otherwise it throws with the first
 * missing id's resource name.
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

public final class CourItemRvHomeDiscountBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscountCover;

  @NonNull
  public final TextView tvDiscountHot;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountSubTitle;

  @NonNull
  public final TextView tvDiscountTitle;

  private CourItemRvHomeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscountCover, @NonNull TextView tvDiscountHot,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountSubTitle,
      @NonNull TextView tvDiscountTitle) {
    this.rootView = rootView;
    this.ivDiscountCover = ivDiscountCover;
    this.tvDiscountHot = tvDiscountHot;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountSubTitle = tvDiscountSubTitle;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourItemRvHomeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourItemRvHomeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; the addView call below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.cour_item_rv_home_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourItemRvHomeDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block before the return, keeping in id the first lookup that failed. If
    // iv_discount_cover and tv_discount_title were both missing, the cover id is reported.
    missingId: {
      id = R.id.iv_discount_cover;
      ImageView ivDiscountCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCover == null) {
        break missingId;
      }

      id = R.id.tv_discount_hot;
      TextView tvDiscountHot = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHot == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_sub_title;
      TextView tvDiscountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root.
      return new CourItemRvHomeDiscountBinding((ConstraintLayout) rootView, ivDiscountCover,
          tvDiscountHot, tvDiscountPrice, tvDiscountSubTitle, tvDiscountTitle);
    }
    // getResourceName expands the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
