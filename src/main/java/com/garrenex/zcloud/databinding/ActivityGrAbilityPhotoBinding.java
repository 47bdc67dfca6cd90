/*
 * Binds the activity_gr_ability_photo layout, whose root is a ConstraintLayout, to five typed
 * child views. Both inflate overloads end in bind. bind searches the ids in order and throws with
 * the name of the first one missing, or else builds the binding.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrenex.zcloud.R;

public final class ActivityGrAbilityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComClose;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvComDelete;

  @NonNull
  public final TextView tvComPosition;

  /**
   * No adapter is set here, so the caller must give the ViewPager2 one before any page shows.
   */
  @NonNull
  public final ViewPager2 vpComImgs;

  private ActivityGrAbilityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComClose, @NonNull RelativeLayout relTop, @NonNull TextView tvComDelete,
      @NonNull TextView tvComPosition, @NonNull ViewPager2 vpComImgs) {
    this.rootView = rootView;
    this.ivComClose = ivComClose;
    this.relTop = relTop;
    this.tvComDelete = tvComDelete;
    this.tvComPosition = tvComPosition;
    this.vpComImgs = vpComImgs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrAbilityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrAbilityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, then attaches it to parent when
    // asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gr_ability_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrAbilityPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three of the five ids, iv_com_close, tv_com_position and vp_com_imgs, come from
      // com.zy.ontt.R. The layout must use those ids, not ones declared in this module.
      id = com.zy.ontt.R.id.iv_com_close;
      ImageView ivComClose = ViewBindings.findChildViewById(rootView, id);
      if (ivComClose == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_com_delete;
      TextView tvComDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvComDelete == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.tv_com_position;
      TextView tvComPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvComPosition == null) {
        break missingId;
      }

      id = com.zy.ontt.R.id.vp_com_imgs;
      ViewPager2 vpComImgs = ViewBindings.findChildViewById(rootView, id);
      if (vpComImgs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException here.
      return new ActivityGrAbilityPhotoBinding((ConstraintLayout) rootView, ivComClose, relTop,
          tvComDelete, tvComPosition, vpComImgs);
    }
    // id still holds the last id searched, for example vp_com_imgs if only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
