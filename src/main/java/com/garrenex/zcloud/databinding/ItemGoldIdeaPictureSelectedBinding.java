/*
 * Binds a selected-picture item layout, a ConstraintLayout root with two ImageViews for the
 * picture and its remove control. Bind looks up iv_picture first and then iv_remove, and builds
 * the binding only when both are found. Both inflate overloads send the inflated root to bind.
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

public final class ItemGoldIdeaPictureSelectedBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Only bind calls this, and only after both child lookups have returned non-null views.
   */
  private ItemGoldIdeaPictureSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicture, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaPictureSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaPictureSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are created; attaching happens below, and
    // only on request.
    View root = inflater.inflate(R.layout.item_gold_idea_picture_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaPictureSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looks up iv_picture first. If it is missing, iv_remove is never looked up and the error
      // names iv_picture even when both are absent.
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, R.id.iv_picture);
      if (ivPicture == null) {
        id = R.id.iv_picture;
        break missingId;
      }

      ImageView ivRemove = ViewBindings.findChildViewById(rootView, R.id.iv_remove);
      if (ivRemove == null) {
        id = R.id.iv_remove;
        break missingId;
      }

      return new ItemGoldIdeaPictureSelectedBinding((ConstraintLayout) rootView, ivPicture,
          ivRemove);
    }
    // The name is resolved through rootView's resources, so it reflects whatever package owns the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
