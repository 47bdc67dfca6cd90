/*
 * Binds the item_rv_lb_home layout, a ConstraintLayout root with six required children: one
 * CircleImageView, two ImageViews and three TextViews. Callers either inflate a fresh copy or pass
 * an existing root to bind. Both paths end in one sequence of lookups, which returns a fully
 * populated instance or throws naming the first child it could not find.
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

import com.garrenex.core.widget.CircleImageView;
import com.garrenex.zcloud.R;

/**
 * An immutable holder. The same instance can be kept, for example in a view holder, and reused
 * each time new data is shown in the views it references.
 */
public final class ItemRvLbHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civLbHomeAvatar;

  @NonNull
  public final ImageView ivLbHomeCover;

  @NonNull
  public final ImageView ivLbLessonType;

  @NonNull
  public final TextView tvLbHomeDesc;

  @NonNull
  public final TextView tvLbHomeName;

  @NonNull
  public final TextView tvLbHomeTr;

  private ItemRvLbHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civLbHomeAvatar, @NonNull ImageView ivLbHomeCover,
      @NonNull ImageView ivLbLessonType, @NonNull TextView tvLbHomeDesc,
      @NonNull TextView tvLbHomeName, @NonNull TextView tvLbHomeTr) {
    this.rootView = rootView;
    this.civLbHomeAvatar = civLbHomeAvatar;
    this.ivLbHomeCover = ivLbHomeCover;
    this.ivLbLessonType = ivLbLessonType;
    this.tvLbHomeDesc = tvLbHomeDesc;
    this.tvLbHomeName = tvLbHomeName;
    this.tvLbHomeTr = tvLbHomeTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always receives the layout's own
    // root, whichever flag the caller passes.
    View root = inflater.inflate(R.layout.item_rv_lb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: avatar, cover, lesson type, desc, name, tr. If both
    // iv_lb_lesson_type and tv_lb_home_name are missing, only iv_lb_lesson_type is reported,
    // because it is checked first.
    missingId: {
      id = R.id.civ_lb_home_avatar;
      CircleImageView civLbHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civLbHomeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lb_home_cover;
      ImageView ivLbHomeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLbHomeCover == null) {
        break missingId;
      }

      id = R.id.iv_lb_lesson_type;
      ImageView ivLbLessonType = ViewBindings.findChildViewById(rootView, id);
      if (ivLbLessonType == null) {
        break missingId;
      }

      id = R.id.tv_lb_home_desc;
      TextView tvLbHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLbHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_lb_home_name;
      TextView tvLbHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbHomeName == null) {
        break missingId;
      }

      id = R.id.tv_lb_home_tr;
      TextView tvLbHomeTr = ViewBindings.findChildViewById(rootView, id);
      if (tvLbHomeTr == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all six lookups have already succeeded.
      return new ItemRvLbHomeBinding((ConstraintLayout) rootView, civLbHomeAvatar, ivLbHomeCover,
          ivLbLessonType, tvLbHomeDesc, tvLbHomeName, tvLbHomeTr);
    }
    // id still holds the value that failed, which is what lets one shared error path report the
    // specific missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
