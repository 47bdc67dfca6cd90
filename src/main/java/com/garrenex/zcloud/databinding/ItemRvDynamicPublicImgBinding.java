/*
 * Binds the item_rv_dynamic_public_img layout, whose ConstraintLayout root holds two required
 * children: an ImageView and a PublishDynamicAddImagView. The inflate overloads create the tree,
 * and bind resolves both children by ID. bind returns a binding only when both are found;
 * otherwise it throws with the name of the first missing ID.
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
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicAddImagView;

public final class ItemRvDynamicPublicImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWorkDelete;

  @NonNull
  public final PublishDynamicAddImagView pavDyPublish;

  /**
   * Private, so bind is the only caller, which guarantees both child fields are non-null.
   */
  private ItemRvDynamicPublicImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWorkDelete, @NonNull PublishDynamicAddImagView pavDyPublish) {
    this.rootView = rootView;
    this.ivWorkDelete = ivWorkDelete;
    this.pavDyPublish = pavDyPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDynamicPublicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDynamicPublicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the tree is not yet in the parent. The addView call
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_dynamic_public_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDynamicPublicImgBinding bind(@NonNull View rootView) {
      // Stops at the first missing view; id then holds its resource ID.
      int id;
      missingId: {
          // This ID is read from a different R class than the second lookup. Both IDs must still
          // be present in rootView's hierarchy for binding to succeed.
          id = com.zy.ontt.R.id.iv_work_delete;
          ImageView ivWorkDelete = ViewBindings.findChildViewById(rootView, id);
          if (ivWorkDelete == null) {
              break missingId;
          }
          id = com.garrenex.zcloud.R.id.pav_dy_publish;
          PublishDynamicAddImagView pavDyPublish = ViewBindings.findChildViewById(rootView, id);
          if (pavDyPublish == null) {
              break missingId;
          }
          // Reached only when both views are found. rootView must be a ConstraintLayout, or this
          // cast throws ClassCastException.
          return new ItemRvDynamicPublicImgBinding((ConstraintLayout) rootView, ivWorkDelete,
                  pavDyPublish);
      }
      // If iv_work_delete is missing, the first break fires while id still holds that value, so it
      // is the name reported even when pav_dy_publish is also absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
