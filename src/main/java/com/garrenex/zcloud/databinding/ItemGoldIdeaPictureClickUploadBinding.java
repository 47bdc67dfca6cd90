/*
 * Binds the picture click-upload item layout, a ConstraintLayout root with two ImageViews and one
 * TextView. Bind resolves the three children in a fixed order: iv_camera, iv_upload, then
 * tv_limit. It builds the binding only when all three are found. Otherwise it stops at the first
 * missing id and throws a NullPointerException that names it.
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

/**
 * Instances are created only through bind, because the constructor is private. Each field is set
 * once and never reassigned.
 */
public final class ItemGoldIdeaPictureClickUploadBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvLimit;

  private ItemGoldIdeaPictureClickUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivUpload, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivUpload = ivUpload;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldIdeaPictureClickUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldIdeaPictureClickUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_idea_picture_click_upload, parent, false);
    if (attachToParent) {
      // addView without layout params uses the params that were generated from parent during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldIdeaPictureClickUploadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if iv_camera
    // is found but iv_upload is absent, the exception names iv_upload and tv_limit is never looked
    // up.
    missingId: {
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
      if (ivCamera == null) {
        id = R.id.iv_camera;
        break missingId;
      }

      ImageView ivUpload = ViewBindings.findChildViewById(rootView, R.id.iv_upload);
      if (ivUpload == null) {
        id = R.id.iv_upload;
        break missingId;
      }

      TextView tvLimit = ViewBindings.findChildViewById(rootView, R.id.tv_limit);
      if (tvLimit == null) {
        id = R.id.tv_limit;
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding exists.
      return new ItemGoldIdeaPictureClickUploadBinding((ConstraintLayout) rootView, ivCamera,
          ivUpload, tvLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
