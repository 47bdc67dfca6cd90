/*
 * Binds an area-selection row whose root ConstraintLayout is also exposed as clRoot, alongside two
 * ImageViews, a RecyclerView for sub-areas and two TextViews. bind takes clRoot straight from the
 * root and looks up the other five children by id. Every lookup must succeed, or bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemLbAreaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rvSubArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSelectArea;

  private ItemLbAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivArrow, @NonNull ImageView ivLocation,
      @NonNull RecyclerView rvSubArea, @NonNull TextView tvArea, @NonNull TextView tvSelectArea) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.rvSubArea = rvSubArea;
    this.tvArea = tvArea;
    this.tvSelectArea = tvSelectArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_lb_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbAreaSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all ids are present.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails the assignment with
      // ClassCastException.
      id = R.id.rv_sub_area;
      RecyclerView rvSubArea = ViewBindings.findChildViewById(rootView, id);
      if (rvSubArea == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectArea == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same reference, so the root and clRoot fields end up
      // identical.
      return new ItemLbAreaSelectBinding((ConstraintLayout) rootView, clRoot, ivArrow, ivLocation,
          rvSubArea, tvArea, tvSelectArea);
    }
    // If, for example, iv_location is missing, ivArrow has already been found, and the message
    // names iv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
