/*
 * Binds a book card whose root ConstraintLayout holds a ShapeableImageView cover, two ImageViews
 * and three TextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up all six children in a fixed order, and it either returns a fully filled binding or
 * throws a NullPointerException naming the first id it could not find. The public fields are
 * final, so they keep referring to the same views for the life of the binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ItemHomeReadGoodBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivVerticalCover;

  @NonNull
  public final ImageView ivVerticalHot;

  @NonNull
  public final ImageView ivVerticalTag;

  @NonNull
  public final TextView tvVerticalHotNum;

  @NonNull
  public final TextView tvVerticalTitle;

  /**
   * This field is typed as TextView, so the view in the layout with this id must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView verticalBarrier;

  private ItemHomeReadGoodBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivVerticalCover, @NonNull ImageView ivVerticalHot,
      @NonNull ImageView ivVerticalTag, @NonNull TextView tvVerticalHotNum,
      @NonNull TextView tvVerticalTitle, @NonNull TextView verticalBarrier) {
    this.rootView = rootView;
    this.ivVerticalCover = ivVerticalCover;
    this.ivVerticalHot = ivVerticalHot;
    this.ivVerticalTag = ivVerticalTag;
    this.tvVerticalHotNum = tvVerticalHotNum;
    this.tvVerticalTitle = tvVerticalTitle;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReadGoodBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReadGoodBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params, because attaching happens after
    // inflation and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_read_good_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReadGoodBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block is the single failure exit, so that the six null checks
    // share one error path.
    missingId: {
      id = R.id.iv_vertical_cover;
      // A view with this id that is not a ShapeableImageView causes a ClassCastException here
      // instead of a null result.
      ShapeableImageView ivVerticalCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalCover == null) {
        break missingId;
      }

      id = R.id.iv_vertical_hot;
      ImageView ivVerticalHot = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalHot == null) {
        break missingId;
      }

      id = R.id.iv_vertical_tag;
      ImageView ivVerticalTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalTag == null) {
        break missingId;
      }

      id = R.id.tv_vertical_hot_num;
      TextView tvVerticalHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalHotNum == null) {
        break missingId;
      }

      id = R.id.tv_vertical_title;
      TextView tvVerticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalTitle == null) {
        break missingId;
      }

      id = R.id.vertical_barrier;
      TextView verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // The constructor runs only after every lookup has succeeded, so no field of a returned
      // binding is null.
      return new ItemHomeReadGoodBookBinding((ConstraintLayout) rootView, ivVerticalCover,
          ivVerticalHot, ivVerticalTag, tvVerticalHotNum, tvVerticalTitle, verticalBarrier);
    }
    // Example: when iv_vertical_tag is absent, the cover and hot views are already found, the
    // later three are never searched, and the message names iv_vertical_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
