/*
 * Binds the item_rv_lb_lec_list layout to one ImageView and five TextViews under a
 * ConstraintLayout root. Every child view is a plain platform widget. Construction goes through
 * inflate or bind, and bind finds each child by id in order before calling the private
 * constructor. An instance carries no state beyond these final view references.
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
 * Rebinding the same root view creates a new instance holding the same child views, because bind
 * only looks views up and creates none.
 */
public final class ItemRvLbLecListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLbLecAvatar;

  @NonNull
  public final TextView tvLbDept;

  @NonNull
  public final TextView tvLbLecName;

  @NonNull
  public final TextView tvLbLecNote;

  @NonNull
  public final TextView tvLbLecScore;

  @NonNull
  public final TextView tvLecNo;

  private ItemRvLbLecListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLbLecAvatar, @NonNull TextView tvLbDept, @NonNull TextView tvLbLecName,
      @NonNull TextView tvLbLecNote, @NonNull TextView tvLbLecScore, @NonNull TextView tvLecNo) {
    this.rootView = rootView;
    this.ivLbLecAvatar = ivLbLecAvatar;
    this.tvLbDept = tvLbDept;
    this.tvLbLecName = tvLbLecName;
    this.tvLbLecNote = tvLbLecNote;
    this.tvLbLecScore = tvLbLecScore;
    this.tvLecNo = tvLecNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLbLecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLbLecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // item_rv_lb_lec_list is inflated with attachToRoot false, so the return value is this item's
    // root and not the parent. Attaching happens in a separate step so that bind gets the right
    // view.
    View root = inflater.inflate(R.layout.item_rv_lb_lec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLbLecListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and drops to the throw below, so a
    // partly found set of views never produces an instance.
    missingId: {
      id = R.id.iv_lb_lec_avatar;
      ImageView ivLbLecAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLbLecAvatar == null) {
        break missingId;
      }

      id = R.id.tv_lb_dept;
      TextView tvLbDept = ViewBindings.findChildViewById(rootView, id);
      if (tvLbDept == null) {
        break missingId;
      }

      id = R.id.tv_lb_lec_name;
      TextView tvLbLecName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbLecName == null) {
        break missingId;
      }

      id = R.id.tv_lb_lec_note;
      TextView tvLbLecNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLbLecNote == null) {
        break missingId;
      }

      id = R.id.tv_lb_lec_score;
      TextView tvLbLecScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLbLecScore == null) {
        break missingId;
      }

      // tv_lec_no is the last lookup. A failure here means the five earlier views were found and
      // only this one is missing.
      id = R.id.tv_lec_no;
      TextView tvLecNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLecNo == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the field declarations.
      return new ItemRvLbLecListBinding((ConstraintLayout) rootView, ivLbLecAvatar, tvLbDept,
          tvLbLecName, tvLbLecNote, tvLbLecScore, tvLecNo);
    }
    // Reports the missing child through its resource name rather than its raw integer id, which
    // makes a layout mismatch easier to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
