/*
 * Wraps the item_gold_idea_detail_form_image layout, exposing its single shapeable image view
 * beside the ConstraintLayout root. bind throws if that image is not found.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ItemGoldIdeaDetailFormImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  private ItemGoldIdeaDetailFormImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaDetailFormImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaDetailFormImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_idea_detail_form_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaDetailFormImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure reports iv_image.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The holder keeps references to the inflated views, so whoever holds the binding also keeps
      // those views reachable.
      return new ItemGoldIdeaDetailFormImageBinding((ConstraintLayout) rootView, ivImage);
    }
    // getResourceName converts the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
