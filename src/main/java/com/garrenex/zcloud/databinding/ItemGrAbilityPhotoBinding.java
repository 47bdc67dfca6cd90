/*
 * Binds a photo item layout: a ConstraintLayout root with a SquaredImageView and a delete
 * ImageView. Bind looks up imageview, then iv_delete, and builds the binding only when both exist.
 * Inflating through either overload ends in bind, and a missing child produces a
 * NullPointerException naming its id.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;
import com.garrenex.zcloud.view.SquaredImageView;

public final class ItemGrAbilityPhotoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SquaredImageView, so the view with id imageview must be of that class or a
   * subclass.
   */
  @NonNull
  public final SquaredImageView imageview;

  @NonNull
  public final ImageView ivDelete;

  private ItemGrAbilityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquaredImageView imageview, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrAbilityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrAbilityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item's root as the returned view, so bind
    // receives the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.item_gr_ability_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrAbilityPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is generic, so the type check happens at this assignment: a view of another
      // class here throws ClassCastException, not a missing-id error.
      SquaredImageView imageview = ViewBindings.findChildViewById(rootView, R.id.imageview);
      if (imageview == null) {
        id = R.id.imageview;
        break missingId;
      }

      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemGrAbilityPhotoBinding((ConstraintLayout) rootView, imageview, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
