/*
 * Binds the common_item_rv_image_up layout to typed fields: a ConstraintLayout root that holds an
 * ImageView and a WHImageView. Both inflate overloads go through the three-argument one. It
 * inflates the layout, adds it to the parent if asked, and hands the root to bind. bind looks up
 * each child by ID and builds the binding only when every child is found; otherwise it throws.
 */
package com.garrenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.R;
import com.garrenex.core.widget.WHImageView;

public final class CommonItemRvImageUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkDelete;

  @NonNull
  public final WHImageView ivWorkImage;

  private CommonItemRvImageUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkDelete, @NonNull WHImageView ivWorkImage) {
    this.rootView = rootView;
    this.ivWorkDelete = ivWorkDelete;
    this.ivWorkImage = ivWorkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemRvImageUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemRvImageUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params while
    // inflate still returns the layout root rather than the parent, so attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.common_item_rv_image_up, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemRvImageUpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so after a break, id holds the first
    // missing child's ID; on success the return skips the throw below.
    missingId: {
      id = R.id.iv_work_delete;
      ImageView ivWorkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDelete == null) {
        break missingId;
      }

      id = R.id.iv_work_image;
      WHImageView ivWorkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CommonItemRvImageUpBinding((ConstraintLayout) rootView, ivWorkDelete, ivWorkImage);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
