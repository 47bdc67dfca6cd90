/*
 * Binds the item_rv_policy_images layout, whose root must be a ConstraintLayout, to one checked
 * ImageView reference. inflate creates the tree and hands it to bind, which either returns a
 * holder with both views or throws.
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

public final class ItemRvPolicyImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPolicyImg;

  private ItemRvPolicyImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPolicyImg) {
    this.rootView = rootView;
    this.ivPolicyImg = ivPolicyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPolicyImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPolicyImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; the root is added
    // to it below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_policy_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPolicyImagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // With a single required view, id is always iv_policy_img whenever the code after the block
      // runs, so the message names that id.
      id = R.id.iv_policy_img;
      ImageView ivPolicyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyImg == null) {
        break missingId;
      }

      return new ItemRvPolicyImagesBinding((ConstraintLayout) rootView, ivPolicyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
