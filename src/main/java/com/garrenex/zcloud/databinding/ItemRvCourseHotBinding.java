/*
 * Binds the item_rv_course_hot layout, whose root is a LinearLayout with one image and four text
 * children, to typed fields. inflate creates the view tree and bind resolves and checks the
 * children in order, so a returned binding always has all five set.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.zcloud.R;

public final class ItemRvCourseHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseHot;

  /**
   * Bound as a TextView despite its prefix, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView ivCourseHotPlay;

  @NonNull
  public final TextView tvCourseHotDept;

  @NonNull
  public final TextView tvCourseHotDesc;

  @NonNull
  public final TextView tvCourseHotTitle;

  private ItemRvCourseHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourseHot,
      @NonNull TextView ivCourseHotPlay, @NonNull TextView tvCourseHotDept,
      @NonNull TextView tvCourseHotDesc, @NonNull TextView tvCourseHotTitle) {
    this.rootView = rootView;
    this.ivCourseHot = ivCourseHot;
    this.ivCourseHotPlay = ivCourseHotPlay;
    this.tvCourseHotDept = tvCourseHotDept;
    this.tvCourseHotDesc = tvCourseHotDesc;
    this.tvCourseHotTitle = tvCourseHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCourseHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCourseHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null and attachToParent is false, inflation still succeeds, but the root's
    // layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.item_rv_course_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCourseHotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Any missing child sends control past the return to the exception at the end of bind.
    missingId: {
      id = R.id.iv_course_hot;
      ImageView ivCourseHot = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseHot == null) {
        break missingId;
      }

      id = R.id.iv_course_hot_play;
      TextView ivCourseHotPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseHotPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_hot_dept;
      TextView tvCourseHotDept = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHotDept == null) {
        break missingId;
      }

      id = R.id.tv_course_hot_desc;
      TextView tvCourseHotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHotDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_hot_title;
      TextView tvCourseHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHotTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all the children were found.
      return new ItemRvCourseHotBinding((LinearLayout) rootView, ivCourseHot, ivCourseHotPlay,
          tvCourseHotDept, tvCourseHotDesc, tvCourseHotTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not a resource of
    // rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
