/*
 * Gives typed, non-null references to the views of the item_rv_growth_line layout. inflate creates
 * the tree and passes its root to bind. bind finds the nine required children by id and either
 * constructs the binding or throws an exception naming the first id that is absent.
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

import com.garrenex.core.widget.RoundBgTextView;
import com.garrenex.zcloud.R;

/**
 * @desc 成长通行证线视图
 */
public final class ItemRvGrowthLineBinding implements ViewBinding {
  /**
   * Root of the layout. It is exposed only through getRoot, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGrowth;

  @NonNull
  public final ImageView ivDotImg;

  @NonNull
  public final ImageView ivGrowthImg;

  @NonNull
  public final ImageView ivGrowthImgBg;

  /**
   * rbtStudyCheck and rbtStudyCourse are RoundBgTextView instances from the core widget package,
   * bound from rbt_study_check and rbt_study_course.
   */
  @NonNull
  public final RoundBgTextView rbtStudyCheck;

  @NonNull
  public final RoundBgTextView rbtStudyCourse;

  @NonNull
  public final TextView tvGrowthDesc;

  @NonNull
  public final TextView tvGrowthName;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Reached only from bind, once all nine lookups have succeeded.
   */
  private ItemRvGrowthLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGrowth, @NonNull ImageView ivDotImg,
      @NonNull ImageView ivGrowthImg, @NonNull ImageView ivGrowthImgBg,
      @NonNull RoundBgTextView rbtStudyCheck, @NonNull RoundBgTextView rbtStudyCourse,
      @NonNull TextView tvGrowthDesc, @NonNull TextView tvGrowthName,
      @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.clGrowth = clGrowth;
    this.ivDotImg = ivDotImg;
    this.ivGrowthImg = ivGrowthImg;
    this.ivGrowthImgBg = ivGrowthImgBg;
    this.rbtStudyCheck = rbtStudyCheck;
    this.rbtStudyCourse = rbtStudyCourse;
    this.tvGrowthDesc = tvGrowthDesc;
    this.tvGrowthName = tvGrowthName;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvGrowthLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvGrowthLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs, while parent still supplies
    // LayoutParams; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_rv_growth_line, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvGrowthLineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any null lookup leaves this block early. Later ids are then never searched, and control goes
    // straight to the exception.
    missingId: {
      id = R.id.cl_growth;
      ConstraintLayout clGrowth = ViewBindings.findChildViewById(rootView, id);
      if (clGrowth == null) {
        break missingId;
      }

      id = R.id.iv_dot_img;
      ImageView ivDotImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDotImg == null) {
        break missingId;
      }

      id = R.id.iv_growth_img;
      ImageView ivGrowthImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthImg == null) {
        break missingId;
      }

      id = R.id.iv_growth_img_bg;
      ImageView ivGrowthImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthImgBg == null) {
        break missingId;
      }

      id = R.id.rbt_study_check;
      RoundBgTextView rbtStudyCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbtStudyCheck == null) {
        break missingId;
      }

      id = R.id.rbt_study_course;
      RoundBgTextView rbtStudyCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbtStudyCourse == null) {
        break missingId;
      }

      id = R.id.tv_growth_desc;
      TextView tvGrowthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthDesc == null) {
        break missingId;
      }

      id = R.id.tv_growth_name;
      TextView tvGrowthName = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthName == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRvGrowthLineBinding((ConstraintLayout) rootView, clGrowth, ivDotImg,
          ivGrowthImg, ivGrowthImgBg, rbtStudyCheck, rbtStudyCourse, tvGrowthDesc, tvGrowthName,
          tvLevelTitle);
    }
    // Example: if tv_growth_desc is absent, the lookups stop there, and the message names that id
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
