/*
 * Binds item_course_zone_list, a ConstraintLayout root with seven required descendants: the
 * iv_cover ShapeableImageView, the iv_hot and iv_tag ImageViews, and four TextViews. Their ids
 * come from three R classes: this app's R, com.zy.ontt.R for tv_desc and com.yh.base.R for
 * tv_title. Both inflate overloads end in bind. bind checks the children in field order and throws
 * at the first one it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garrenex.zcloud.R;

public final class ItemCourseZoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is bound as a TextView. The view under R.id.barrier must be a TextView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView barrier;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barrier, @NonNull ShapeableImageView ivCover, @NonNull ImageView ivHot,
      @NonNull ImageView ivTag, @NonNull TextView tvDesc, @NonNull TextView tvHotNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvHotNum = tvHotNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets suitable layout params. The root is attached below
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseZoneListBinding bind(@NonNull View rootView) {
      
      
      int id;
      // Lookups stop at the first null. For example, if iv_hot is missing, iv_tag and everything
      // after it are never searched, and the message names iv_hot.
      missingId: {
          id = R.id.barrier;
      TextView barrier = ViewBindings.findChildViewById(rootView, id);
          if (barrier == null) {
              break missingId;
          }
          
          id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
          if (ivCover == null) {
              break missingId;
          }
          
          id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
          if (ivHot == null) {
              break missingId;
          }
          
          id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
          if (ivTag == null) {
              break missingId;
          }
          
          // tv_desc comes from com.zy.ontt.R, and tv_title further down from com.yh.base.R. The
          // layout must use those modules' ids for these two views, or bind throws naming them.
          id = com.zy.ontt.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
          if (tvDesc == null) {
              break missingId;
          }
          
          id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
          if (tvHotNum == null) {
              break missingId;
          }
          
          id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
              break missingId;
          }
          
          // This is reached only when all seven views were found. The root cast throws
          // ClassCastException if the layout's root is not a ConstraintLayout.
          return new ItemCourseZoneListBinding((ConstraintLayout) rootView, barrier, ivCover, ivHot,
          ivTag, tvDesc, tvHotNum, tvTitle);
      }
      // id is whichever lookup broke out of the block. getResourceName turns it into the full
      // resource name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
