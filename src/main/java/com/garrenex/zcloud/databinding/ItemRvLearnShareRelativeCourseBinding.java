/*
 * Binds the item_rv_learn_share_relative_course layout. It inflates the view tree, finds an
 * ImageView and three TextViews beneath its ConstraintLayout root, and keeps them in final fields.
 * Every public entry point leads into bind, which either returns a binding whose fields are all
 * non-null or throws before any instance exists.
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

public final class ItemRvLearnShareRelativeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held; this class loads no image into it.
   */
  @NonNull
  public final ImageView ivLsRelativeCover;

  @NonNull
  public final TextView tvLsRelativeDesc;

  @NonNull
  public final TextView tvLsRelativeTitle;

  @NonNull
  public final TextView tvLsRelativeTr;

  private ItemRvLearnShareRelativeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLsRelativeCover, @NonNull TextView tvLsRelativeDesc,
      @NonNull TextView tvLsRelativeTitle, @NonNull TextView tvLsRelativeTr) {
    this.rootView = rootView;
    this.ivLsRelativeCover = ivLsRelativeCover;
    this.tvLsRelativeDesc = tvLsRelativeDesc;
    this.tvLsRelativeTitle = tvLsRelativeTitle;
    this.tvLsRelativeTr = tvLsRelativeTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from its XML layout_ attributes until a
   * container adds it.
   */
  @NonNull
  public static ItemRvLearnShareRelativeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLearnShareRelativeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_learn_share_relative_course, parent, false);
    // When this is true, parent must be non-null; the view is added with the LayoutParams that
    // inflation built against parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLearnShareRelativeCourseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run cover, description, title and then tr, matching the field order, and the first
      // one missing sets the id in the error.
      id = R.id.iv_ls_relative_cover;
      ImageView ivLsRelativeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLsRelativeCover == null) {
        break missingId;
      }

      id = R.id.tv_ls_relative_desc;
      TextView tvLsRelativeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLsRelativeDesc == null) {
        break missingId;
      }

      id = R.id.tv_ls_relative_title;
      TextView tvLsRelativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsRelativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ls_relative_tr;
      TextView tvLsRelativeTr = ViewBindings.findChildViewById(rootView, id);
      if (tvLsRelativeTr == null) {
        break missingId;
      }

      return new ItemRvLearnShareRelativeCourseBinding((ConstraintLayout) rootView, ivLsRelativeCover,
          tvLsRelativeDesc, tvLsRelativeTitle, tvLsRelativeTr);
    }
    // Here id holds the value of the failed lookup: if only the title is missing, it is
    // R.id.tv_ls_relative_title, and getResourceName renders it as a name ending in
    // id/tv_ls_relative_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
