/*
 * Wraps the view tree of the cour_item_rv_home_free layout in an object exposing its
 * ConstraintLayout root, a cover ImageView and three TextViews. Both inflate overloads feed the
 * inflated root to bind. bind looks up the four children by id in order and builds the binding
 * only if every one is found; otherwise it throws with the first absent id.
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

public final class CourItemRvHomeFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscountCover;

  @NonNull
  public final TextView tvDiscountHot;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountTitle;

  private CourItemRvHomeFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscountCover, @NonNull TextView tvDiscountHot,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountTitle) {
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
  public static CourItemRvHomeFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent and has no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourItemRvHomeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cour_item_rv_home_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourItemRvHomeFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result breaks out with id left at that lookup, so later ids are never
    // checked.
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

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new CourItemRvHomeFreeBinding((ConstraintLayout) rootView, ivDiscountCover,
          tvDiscountHot, tvDiscountPrice, tvDiscountTitle);
    }
    // Only a break reaches here, and the message names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
