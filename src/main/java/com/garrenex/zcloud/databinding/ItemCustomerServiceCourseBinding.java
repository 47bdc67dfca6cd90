/*
 * Holds typed references to the views of the item_customer_service_course layout: a
 * ConstraintLayout root, a cover ShapeableImageView, a tag ImageView and three TextViews. inflate
 * creates the tree and delegates to bind. bind looks up each child by id in a fixed order and
 * builds the holder only when all five are found. The first missing child ends the search with an
 * exception that names its id.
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

public final class ItemCustomerServiceCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id barrier is looked up and stored as a TextView, so that id must belong to a
   * TextView or a subclass of it in this layout.
   */
  @NonNull
  public final TextView barrier;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvLecturer;

  @NonNull
  public final TextView tvTitle;

  private ItemCustomerServiceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barrier, @NonNull ShapeableImageView ivCover, @NonNull ImageView ivTag,
      @NonNull TextView tvLecturer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvLecturer = tvLecturer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and the tree is attached, if at all, by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_customer_service_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceCourseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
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

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_lecturer;
      TextView tvLecturer = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturer == null) {
        break missingId;
      }

      // tv_title comes from another module's R class rather than this app's, so the layout must
      // use that shared id for this lookup to succeed.
      id = com.yh.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCustomerServiceCourseBinding((ConstraintLayout) rootView, barrier, ivCover,
          ivTag, tvLecturer, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
